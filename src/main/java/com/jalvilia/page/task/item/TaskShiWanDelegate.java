/*
 * Binds rows showing a tag, a title and a photo; tapping a row opens a link and posts a jump
 * event. The first bind of a row view gives its tag label a shake animation that repeats without
 * end. The animation uses three keyframe holders that the constructor builds once and every
 * animator shares. The animator is stored in the row view's tag, so later binds of that view do
 * not start another one. Once the observed lifecycle reaches DESTROYED, the destroyed flag is set
 * and each animator cancels itself on its next frame update.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.novel.jalvilia.R;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TaskShiWanDelegate implements  ItemViewDelegate<QueryShiWanListResponse.ShiWanTaskItem>, LifecycleEventObserver {
    public List<QueryShiWanListResponse.ShiWanTaskItem> items;
    public Context context;

    public TaskShiWanDelegate(Context context, LifecycleOwner lifecycleOwner, List<QueryShiWanListResponse.ShiWanTaskItem> items) {
        this.context = context;
        this.items = items;
        // The holders are built here, before any bind, so the null check in startShakeAnimation
        // passes.
        lifecycleOwner.getLifecycle().addObserver(this);
        initAnimations();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_item_layout;
    }

    @Override
    public boolean isForViewType(QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        // accept returns true, so this delegate claims every item unless a subclass overrides
        // accept.
        return accept(item,position);
    }

    @Override
    public void convert(ViewHolder holder, QueryShiWanListResponse.ShiWanTaskItem simple, int position) {
        bindItem(holder,simple,position);
    }

    public boolean accept(@NonNull QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        return true;
    }

    public final void onTaskClick(QueryShiWanListResponse.ShiWanTaskItem taskItem, View view) {
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        // Apart from repeated clicks on the same view id, each click both jumps and posts an event
        // that carries the task id as text.
        LinkJumper.jump(context,taskItem.jumpTo,taskItem.url,taskItem.extra);
        EventUtils.INSTANCE.postJumpEvent(taskItem.jumpTo,taskItem.taskId +"","Shiwan_task");
    }

    public void bindItem(ViewHolder holder, QueryShiWanListResponse.ShiWanTaskItem taskItem, int position) {
        RelativeLayout shiwanRl = holder.getView(R.id.rl_shiwan);
        TextView itemTag = holder.getView(R.id.tv_task_item_tag);
        RoundImageView photoRiv = holder.getView(R.id.riv_task_photo);
        TextView taskTitle = holder.getView(R.id.tv_task_name);
        if (!TextUtils.isEmpty(taskItem.taskTag)) {
            itemTag.setVisibility(View.VISIBLE);
            itemTag.setText(taskItem.taskTag);
        } else {
            // INVISIBLE instead of GONE keeps the label's space in the layout, and the shake
            // animation still runs on it.
            itemTag.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(taskItem.taskTitle)) {
            taskTitle.setVisibility(View.VISIBLE);
            taskTitle.setText(taskItem.taskTitle);
        } else {
            taskTitle.setVisibility(View.INVISIBLE);
        }
        // Glide shows the default photo while loading and when loading fails; dontAnimate skips
        // the transition into a recycled image view.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(taskItem.photo)
                .dontAnimate()
                .error(com.belsavan.easyad.R.drawable.default_photo)
                .placeholder(com.belsavan.easyad.R.drawable.default_photo);
        drawableRequestBuilder.into(photoRiv);

        shiwanRl.setOnClickListener(v->{
            onTaskClick(taskItem,v);
        });

        // A recycled view that already holds an animator keeps it running on its own tag view, so
        // each row view gets at most one shake animator.
        if (holder.getConvertView().getTag() == null) {
            startShakeAnimation(itemTag,holder);
        }
    }

    /**
     * Set once the lifecycle heads to DESTROYED and never reset; every animator reads it on each
     * frame.
     */
    public boolean destroyed;
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if(event.getTargetState() == Lifecycle.State.DESTROYED){
            destroyed =true;
        }
    }
    public PropertyValuesHolder rotationHolder;
    public  PropertyValuesHolder scaleXHolder;
    public  PropertyValuesHolder scaleYHolder;
    private void initAnimations(){
        // Rotation swings between -5 and 5 degrees at each tenth of the cycle and starts and ends
        // at 0; with the 2000 ms duration, that is one swing every 200 ms.
        rotationHolder =
                PropertyValuesHolder.ofKeyframe("rotation",
                        // 0%，0度
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.1f, -5f),
                        Keyframe.ofFloat(0.2f, 5f),
                        Keyframe.ofFloat(0.3f, -5f),
                        Keyframe.ofFloat(0.4f, 5f),
                        Keyframe.ofFloat(0.5f, -5f),
                        Keyframe.ofFloat(0.6f, 5f),
                        Keyframe.ofFloat(0.7f, -5f),
                        Keyframe.ofFloat(0.8f, 5f),
                        Keyframe.ofFloat(0.9f, -5f),
                        // 100%，0度
                        Keyframe.ofFloat(1f, 0f));

        // The label grows to 1.1 times its size from 10% to 90% of each cycle and is at normal
        // size at both ends.
        scaleXHolder =
                PropertyValuesHolder.ofKeyframe("ScaleX",
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 1.1f),
                        Keyframe.ofFloat(0.2f, 1.1f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f));

        scaleYHolder =
                PropertyValuesHolder.ofKeyframe("ScaleY",
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 1.1f),
                        Keyframe.ofFloat(0.2f, 1.1f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f));
    }
    /**
     * Every animator this creates shares the same three holders.
     */
    public final void startShakeAnimation(View itemTag, ViewHolder holder) {
        if(rotationHolder != null && scaleXHolder != null && scaleYHolder != null){
            ObjectAnimator shakeAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(itemTag,rotationHolder, scaleXHolder,scaleYHolder);
            shakeAnimator.setDuration(2000); // 动画持续时间，单位毫秒
            shakeAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
            shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    // The animation repeats without end, so this self-cancel on the next frame is
                    // the only place here that stops it after destroy.
                    if(animation.isRunning()){
                        if(destroyed){
                            shakeAnimator.cancel();
                        }
                    }
                }
            });
            shakeAnimator.start(); // 启动动画
            // Marks the row view so that bindItem does not start a second animator on it.
            holder.getConvertView().setTag(shakeAnimator);
        }
    }

}
