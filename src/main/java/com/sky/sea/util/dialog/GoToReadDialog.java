/*
 * Follow-up popup that shows a message, which is the claimed card's title when opened from
 * GetFreeReadCardDialog. Tapping the read area closes it and switches the main screen to its first
 * tab. Its dismiss override chains into the task-list popup when taskInfo holds tasks and
 * taskDialogLocked is clear, so the read tap can also open that list. onDismiss then clears
 * taskDialogBlocked.
 */
package com.sky.sea.util.dialog;

import com.jalvilia.util.DateStampUtil;
import com.sky.sea.util.TaskDialogState;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.jalvilia.util.RoundCornerUtils;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.widget.dialog.TaskInfoListDialog;

public class GoToReadDialog extends CenterPopupView {
    public String message;
    public  Activity activity;

    public RelativeLayout goToReadLayout;
    public TextView infoText;
    public GetUserFirstTaskInfoResp taskInfo;

    /**
     * taskInfo may be null, in which case dismissing opens no task list.
     */
    public GoToReadDialog(@NonNull Activity context, String message, GetUserFirstTaskInfoResp taskInfo) {
        super(context);
        this.activity = context;
        this.message = message;
        this.taskInfo = taskInfo;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            // Returns null instead of the popup when the host activity is destroyed or finishing.
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        infoText = findViewById(R.id.tv_info);
        goToReadLayout = findViewById(R.id.rl_to_read);
        // The message is applied once at creation, so later changes to the field are not shown.
        infoText.setText(message);
        goToReadLayout.setOnClickListener(this::onReadClick);
    }

    private void onReadClick(View v) {
        dismiss();
        // Relies on the static getInstance returning the live main activity to switch to TAB1.
        NovelMainActivity.getInstance().tabControler(NovelMainActivity.TAB1);
    }

    @Override
    public int getMaxHeight() {
        // Without a configured maxWidth, the height cap is 80% of the screen height, for example
        // 1600 for 2000 pixels. Otherwise that maxWidth value is used.
        return popupInfo.maxWidth == 0 ? (int) (RoundCornerUtils.getScreenHeight(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    public int getMaxWidth() {
        // The default width cap is 90% of the screen, for example 972 of 1080 pixels.
        return popupInfo.maxWidth == 0 ? (int) (RoundCornerUtils.getScreenWidth(getContext()) * 0.9f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_read_card_gotoread_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing taskDialogShowing right here makes the inner check pass, so taskDialogLocked is
        // the only flag that can block the task list.
        TaskDialogState.taskDialogShowing = false;

        if (taskInfo != null && taskInfo.getTaskInfo() != null && taskInfo.getTaskInfo().size() > 0) {
            if (!TaskDialogState.taskDialogLocked) {
                if (!TaskDialogState.taskDialogShowing) {
                    if (activity != null) {
                        // Records today's date under the same preferences key used by
                        // GetFreeReadCardDialog.
                        SPUtils.putString("app_task_dialog_show_data", DateStampUtil.getToday());
                        BasePopupView taskDialog = new TaskInfoListDialog(activity, taskInfo);
                        new XPopup.Builder(activity).asCustom(taskDialog).show();
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // This is taskDialogBlocked, a different flag from the taskDialogShowing cleared in
        // dismiss.
        TaskDialogState.taskDialogBlocked = false;
    }
}
