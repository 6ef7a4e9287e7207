/*
 * Shows a centered popup listing the user's first tasks from a GetUserFirstTaskInfoResponse, with
 * a reward summary line and a close icon. LL1IL builds the SwipeRecyclerView and its
 * BaseRecyclerAdapter over response.getTaskInfo() and fills the summary. I丨iL then sets the
 * DialogShowState flags taskInfoShowing and guideShowing and scrolls toward the first task whose
 * state is "3", and onDismiss clears both flags. L11丨丨丨1 returns null without calling its super
 * when the Activity is destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import app.base.common.adapter.delegate.TaskInfoItemDelegate;
import app.base.common.util.state.DialogShowState;
import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.I1I;
import Llu4e281.L11u4e28u4e28u4e281.ILil.ILil.ILil;
import Llu4e281.L11u4e28u4e28u4e281.ILil.iIu4e28LLL1.Iu4e28L;
import app.base.common.util.StringResUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 新手任务step dialog
 *
 */
public class TaskInfoListDialog extends CenterPopupView {

    public Activity activity;
    public BaseRecyclerAdapter taskAdapter;
    /**
     * Null until LL1IL assigns it; I丨iL passes it to scrollToUnfinishedTask, so LL1IL must have
     * run first.
     */
    public SwipeRecyclerView taskListView;
    public GetUserFirstTaskInfoResponse response;

    public TaskInfoListDialog(@NonNull Activity context, GetUserFirstTaskInfoResponse responseContext) {
        super(context);
        activity = context;
        this.response = responseContext;
    }

    private void onCloseClicked(View view) {
        // Calls ll丨L1ii, the same call LL1IL makes when response is null.
        ll丨L1ii();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guide_task_info_list_layout;
    }

    @Override
    public void I丨iL() {
        super.I丨iL();
        // These static flags stay true until onDismiss resets them, so any code reading
        // DialogShowState in between sees this popup as open.
        DialogShowState.taskInfoShowing = true;
        DialogShowState.guideShowing = true;
        if (response.getTaskInfo() != null && response.getTaskInfo().size() > 0) {
            for (int i = 0; i < response.getTaskInfo().size(); i++) {
                // Only the first match triggers a scroll; with no task in state "3", or a null or
                // empty list, the list is not scrolled.
                if ("3".equals(response.getTaskInfo().get(i).getTaskState())) {
                    scrollToUnfinishedTask(taskListView, i, response.getTaskInfo().size() - 1);
                    break;
                }
            }
        }
    }

    @Override
    public BasePopupView L11丨丨丨1() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.L11丨丨丨1();
        return this;
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        ImageView closeBtn = (ImageView) findViewById(R.id.iv_close_task_dialog);
        TextView taskMsgView = (TextView) findViewById(R.id.tv_task_gold);
        taskListView = (SwipeRecyclerView) findViewById(R.id.srv_task_list);
        taskListView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) taskListView.getItemAnimator()).setSupportsChangeAnimations(false);
        taskAdapter = new BaseRecyclerAdapter<GetUserFirstTaskInfoResponse.TaskInfo>(getContext(), response.getTaskInfo());
        taskAdapter.setHasStableIds(true);
        taskAdapter.addItemViewDelegate(new TaskInfoItemDelegate(activity, this));
        taskListView.setAdapter(taskAdapter);
        taskListView.setItemAnimator(new DefaultItemAnimator());

        if (response != null) {
            if(!TextUtils.isEmpty(response.getAmountUnit()) && !TextUtils.isEmpty(response.getRewardTotalGold()) && !TextUtils.isEmpty(response.getTotalAmount())) {
                // Written only when all three fields are non-empty; for example, "500", the point
                // string, "=", "5" and "USD" give 500<point>=5USD. Otherwise the layout's own text
                // stays.
                taskMsgView.setText(response.getRewardTotalGold() + StringResUtils.getString(activity, com.belsavan.easyad.R.string.point) + "=" + response.getTotalAmount() + response.getAmountUnit());
            }
            if (response.getTaskInfo() != null && response.getTaskInfo().size() > 0) {
                taskAdapter.notifyDataSetChanged();
            }
        } else {
            ll丨L1ii();
        }

        closeBtn.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public int getMaxHeight() {
        // When Ilil.丨il is 0, the cap is 80% of the result of Iu4e28L.LlLI1, truncated to int;
        // getMaxWidth tests the same field.
        return Ilil.丨il == 0 ? (int) (Iu4e28L.LlLI1(getContext()) * 0.80f) : Ilil.丨il;
    }

    @Override
    public int getMaxWidth() {
        return Ilil.丨il == 0 ? (int) (Iu4e28L.ll丨L1ii(getContext()) * 0.90f) :  Ilil.丨il;
    }

    @Override
    public ILil getPopupAnimator() {
        return new I1I(getPopupContentView(), Llu4e281.L11u4e28u4e28u4e281.ILil.Iu4e28L.I1I.ScaleAlphaFromCenter);
    }

    /**
     * Scrolls only when the target row lies past the last visible position; a target at or above
     * it leaves the list as it is. If the final task index is below twice that position, the list
     * goes to the final task instead. For example, with last visible 4 and target 6, a final index
     * of 7 scrolls to 7, but a final index of 9 scrolls to 6.
     */
    public final void scrollToUnfinishedTask(SwipeRecyclerView recyclerView, int unFinishedTaskIndex, int lastTaskIndex){
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();

        if (unFinishedTaskIndex > lastItem){
            if (lastTaskIndex < lastItem * 2){
                recyclerView.scrollToPosition(lastTaskIndex);
            } else {
                recyclerView.scrollToPosition(unFinishedTaskIndex);
            }
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        DialogShowState.taskInfoShowing = false;
        DialogShowState.guideShowing = false;
    }
}
