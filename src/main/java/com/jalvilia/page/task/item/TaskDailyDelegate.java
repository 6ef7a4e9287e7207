/*
 * Binds daily-task rows in a RecyclerView list, showing a title, reward, optional tag, an
 * expandable description and an action button. When an item has a positive countdowntime, bindItem
 * starts a per-second timer that greys the button and clears canClick until the timer finishes.
 * onTaskClick checks canClick before it dispatches on the item's type. Each running timer is kept
 * in the row view's tag, so rebinding that row cancels it, and in countDownTimers, so the
 * lifecycle reaching DESTROYED can finish them all. Items are changed in place, so countdown and
 * expand state carry over to the next bind.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.novel.jalvilia.R;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.LinkJumper;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.SimpleCountDownTimer;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import java.util.List;

public class TaskDailyDelegate implements  ItemViewDelegate<QueryUserMyDailyTaskWapResponse.DailyTaskItem>, LifecycleEventObserver {
    public Activity activity;
    /**
     * Timers are keyed by holder hash code, so binding the same holder again overwrites its entry;
     * timers already cancelled through the view tag stay in the array until overwritten.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Read only to find the last position and hide its bottom divider; when it is null, the
     * divider keeps whatever visibility the recycled view had.
     */
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> items;

    public TaskDailyDelegate(Activity activity, LifecycleOwner lifecycleOwner, List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> items) {
        this.activity = activity;
        this.items = items;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    @Override
    public boolean isForViewType(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, int position) {
        // accept returns true, so this delegate claims every item unless a subclass overrides
        // accept.
        return accept(item,position);
    }

    @Override
    public void convert(ViewHolder holder, QueryUserMyDailyTaskWapResponse.DailyTaskItem simple, int position) {
        bindItem(holder,simple,position);
    }

    public boolean accept(@NonNull QueryUserMyDailyTaskWapResponse.DailyTaskItem item, int position) {
        return true;
    }

    /**
     * Does nothing on a repeated click on the same view id, on an item whose canClick a running
     * countdown has cleared, on an empty type, or on any type not listed below.
     */
    public final void onTaskClick(QueryUserMyDailyTaskWapResponse.DailyTaskItem taskItem, View view) {
        if (RepeatClickUtil.isRepeatClick(view.getId())) {
            return;
        }
        if(!taskItem.canClick){
            return;
        }
        if (!TextUtils.isEmpty(taskItem.type)) {
            switch (taskItem.type) {
                case "7":
                case "8":
                case "13":
                    if(!TextUtils.isEmpty(taskItem.url)){
                        // The task id is concatenated straight onto the url with no separator
                        // added and a trailing ampersand.
                        LinkJumper.openLink(activity,"2",taskItem.url+ "taskid=" + taskItem.taskid +"&");
                    }
                    break;
                case "16":
                    LinkJumper.jump(activity,"7","","");
                    break;
                case "4":
                    LinkJumper.jump(activity,"13","","");
                    break;
                case "14":
                    if(!TextUtils.isEmpty(taskItem.jumto)){
                        // For type "14", a jumto of "18" takes the same url-with-task-id path as
                        // the types above. Any other non-empty value is passed to LinkJumper.jump
                        // and also posts a jump event. An empty jumto does nothing.
                        if("18".equals(taskItem.jumto)){
                            if(!TextUtils.isEmpty(taskItem.url)){
                                LinkJumper.openLink(activity,"2",taskItem.url+ "taskid=" + taskItem.taskid +"&");
                            }
                        }else{
                            LinkJumper.jump(activity,taskItem.jumto,taskItem.url,"");
                            EventUtils.INSTANCE.postJumpEvent(taskItem.jumto,taskItem.taskid +"","Daily_task");
                        }
                    }
                    break;
            }
        }
    }

    public void bindItem(ViewHolder holder, QueryUserMyDailyTaskWapResponse.DailyTaskItem taskItem, int position) {
        // A recycled row may still hold the timer started for its previous item; cancelling it
        // stops that timer from writing digits and canClick into views and an item that no longer
        // match.
        if (holder.getConvertView().getTag() != null) {
            ((SimpleCountDownTimer)holder.getConvertView().getTag()).cancel();
            holder.getConvertView().setTag(null);
        }
        TextView tvTip = holder.getView(R.id.tv_task_time);
        tvTip.setVisibility(View.GONE);
        TextView tvName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout goldRl = holder.getView(R.id.rl_task_gold);
        TextView tvGold = holder.getView(R.id.tv_task_item_gold);
        TextView tvTag = holder.getView(R.id.tv_task_item_tag);
        TextView tvInfo = holder.getView(R.id.tv_task_item_info);

        TextView tvHours = holder.getView(R.id.tv_countdown_hour);
        TextView tvMin = holder.getView(R.id.tv_countdown_min);
        TextView tvSec = holder.getView(R.id.tv_countdown_sec);
        ImageView ivArrow = holder.getView(R.id.iv_task_item_down);
        LinearLayout downLl = holder.getView(R.id.ll_down);
        downLl.setVisibility(View.GONE);
        TextView tvDo = holder.getView(R.id.tv_task_item_do);
        View bottom = holder.getView(R.id.v_item_bottom_line);
        if(items != null){
            // Hides the divider only under the final row, for example position 4 of 5 items.
            if( position == items.size() - 1){
                bottom.setVisibility(View.GONE);
            }else{
                bottom.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(taskItem.tag)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(taskItem.tag);
        } else {
            tvTag.setText("");
            tvTag.setVisibility(View.GONE);
        }
        // countdowntime is in seconds; the button is locked here, before the first tick, so a
        // click that comes in between is ignored.
        if (taskItem.countdowntime > 0) {
            taskItem.canClick = false;
            downLl.setVisibility(View.VISIBLE);
            tvDo.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
            tvDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            CountDownTimer timer = new SimpleCountDownTimer(taskItem.countdowntime * 1000L, 1000L, new SimpleCountDownTimer.SimpleTimerListener() {
                @Override
                public void everySecond(long time) {
                    // Splits the remaining milliseconds into zero-padded fields: 3725000 ms gives
                    // hour 1 with 125000 left, minutes 2 with 5000 left, and second 5, shown as 01
                    // 02 05. Hours are not capped at 24.
                    long hour = time / (60 * 60 * 1000);
                    long hourRemain = time % (60 * 60 * 1000);
                    String hourString = hour < 10 ? "0" + hour : "" + hour;
                    long minutes = hourRemain / (60 * 1000);
                    long minutesRemain = hourRemain % (60 * 1000);
                    String minuteString = minutes < 10 ? "0" + minutes : "" + minutes;
                    long second = minutesRemain / 1000;
                    String secondString = second < 10 ? "0" + second : "" + second;
                    downLl.setVisibility(View.VISIBLE);
                    tvHours.setText(hourString);
                    tvMin.setText(minuteString);
                    tvSec.setText(secondString);
                    taskItem.canClick = false;
                    // Stores the remaining whole seconds on the item, so a later rebind restarts
                    // the countdown from here and not from the original value.
                    taskItem.countdowntime = (int) (time / 1000);
                    tvDo.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
                    tvDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
                }

                @Override
                public void finish() {
                    tvHours.setText("00");
                    tvMin.setText("00");
                    tvSec.setText("00");
                    downLl.setVisibility(View.GONE);
                    tvDo.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
                    tvDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
                    taskItem.canClick = true;
                    taskItem.countdowntime = 0;
                }
            });
            timer.start();
            // The tag lets the next bind of this row cancel the timer; the array entry lets the
            // lifecycle observer reach it.
            holder.getConvertView().setTag(timer);
            countDownTimers.put(holder.hashCode(), timer);
        } else {
            downLl.setVisibility(View.GONE);
            tvDo.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
            tvDo.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            taskItem.canClick = true;
        }
        tvName.setText(taskItem.tasktitle);
        if (!TextUtils.isEmpty(taskItem.gold)) {
            goldRl.setVisibility(View.VISIBLE);
            tvGold.setText("+" + taskItem.gold);
        } else {
            tvGold.setText("");
            goldRl.setVisibility(View.GONE);
        }
        // HtmlSpanner renders first; if it throws, the platform Html parser renders the
        // description. Empty or null text is shown as an empty string.
        try {
            tvInfo.setText(TextUtils.isEmpty(taskItem.taskinro) ? "" : new HtmlSpanner().fromHtml(taskItem.taskinro));
        } catch (Exception e) {
            tvInfo.setText(TextUtils.isEmpty(taskItem.taskinro) ? "" : Html.fromHtml(taskItem.taskinro));
        }

        // Lifts the line limit and hides the arrow before measuring, so a recycled row that was
        // collapsed to two lines does not report a short count for long text.
        tvInfo.setMaxLines(300);
        ivArrow.setVisibility(View.GONE);
        // Posted so that getLineCount runs after layout; read before layout, it returns 0.
        tvInfo.post(() -> {
            int lineCount = tvInfo.getLineCount();
            // Only descriptions longer than two lines get the arrow, and its icon follows the
            // isOpen flag stored on the item.
            if (lineCount > 2) {
                tvInfo.setMaxLines(2);
                ivArrow.setVisibility(View.VISIBLE);
                if (taskItem.isOpen) {
                    ivArrow.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    ivArrow.setImageResource(R.drawable.icon_task_info_down);
                }
                ivArrow.setOnClickListener(v -> {
                    if (RepeatClickUtil.isRepeatClick(v.getId())) {
                        return;
                    }
                    if (taskItem.isOpen) {
                        taskItem.isOpen = false;
                        tvInfo.setMaxLines(2);
                        ivArrow.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        taskItem.isOpen = true;
                        tvInfo.setMaxLines(300);
                        ivArrow.setImageResource(R.drawable.icon_task_info_up);
                    }
                });

                // Tapping the text flips isOpen and switches between 2 and 300 lines, the same as
                // the arrow.
                tvInfo.setOnClickListener(v -> {
                    if (RepeatClickUtil.isRepeatClick(v.getId())) {
                        return;
                    }
                    if (taskItem.isOpen) {
                        taskItem.isOpen = false;
                        tvInfo.setMaxLines(2);
                        ivArrow.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        taskItem.isOpen = true;
                        tvInfo.setMaxLines(300);
                        ivArrow.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
            } else {
                ivArrow.setVisibility(View.GONE);
            }
        });

        tvDo.setOnClickListener(v -> {
            onTaskClick(taskItem,v);
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Calls onFinish on each stored timer, whether or not a row tag has already cancelled it;
        // the array is not cleared afterwards.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (countDownTimers != null && countDownTimers.size() > 0) {
                for (int i = 0; i < countDownTimers.size(); i++) {
                    SimpleCountDownTimer timer = (SimpleCountDownTimer) countDownTimers.get(countDownTimers.keyAt(i));
                    if (timer != null) {
                        timer.onFinish();
                    }
                }
            }
        }
    }
}
