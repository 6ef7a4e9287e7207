/*
 * Shows a tappable free-read card image. A tap claims a reading card from the server and, on
 * success, replaces this popup with a GoToReadDialog showing the returned title. Closing without
 * claiming can chain into the task-list popup when taskInfo holds tasks, and it records today's
 * date in preferences. The shared TaskDialogState flags tie these popups together: the close
 * handler and onDismiss both clear taskDialogShowing. The creator must set activity, coverBitmap
 * and taskInfo before show, since the constructor passes no context.
 */
package com.sky.sea.util.dialog;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.util.DateStampUtil;
import com.jalvilia.util.LoginUtil;
import com.sky.sea.util.TaskDialogState;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.jalvilia.util.RoundCornerUtils;
import com.lxj.xpopup.enums.PopupAnimation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.sky.novel.net.PostEngine;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.request.ReceiveCardRequest;
import com.sky.novel.net.response.GatCardRes;
import com.jalvilia.net.response.GetUserFirstTaskInfoResp;
import com.jalvilia.widget.dialog.TaskInfoListDialog;

public class GetFreeReadCardDialog extends CenterPopupView {
    public Activity activity;

    public ImageView closeButton;
    public ImageView freeReadImage;
    public Bitmap coverBitmap;
    public GetUserFirstTaskInfoResp taskInfo;

    /**
     * The base gets a null context, so subclasses or same-package code must supply activity and
     * the other fields.
     */
    protected GetFreeReadCardDialog() {
        super(null);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Returns null instead of the popup when the host activity is destroyed or finishing.
     */
    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        freeReadImage = findViewById(R.id.iv_free_read_img);
        // coverBitmap is read only here, so it must be assigned before the popup is created.
        freeReadImage.setImageBitmap(coverBitmap);
        closeButton.setOnClickListener(this::onCloseClick);
        freeReadImage.setOnClickListener(this::onFreeReadImageClick);
    }

    private void onFreeReadImageClick(View v) {
        // isFastClick is keyed by the view id and drops rapid repeat taps, so one burst of taps
        // sends one claim.
        if (RepeatClickUtil.isFastClick(v.getId())) {
            return;
        }
        receiveCard();
    }

    private void onCloseClick(View v) {
        dismiss();
        // Clearing the flag here means the taskDialogShowing check below always passes on this
        // path. In effect only taskDialogLocked can stop the task list.
        TaskDialogState.taskDialogShowing = false;

        // The task list follows only when taskInfo has at least one task.
        if (taskInfo != null && taskInfo.getTaskInfo() != null && taskInfo.getTaskInfo().size() > 0) {
            if (!TaskDialogState.taskDialogLocked) {
                if (!TaskDialogState.taskDialogShowing) {
                    if (activity != null) {
                        // Stores today's date under this preferences key when the task list is
                        // opened.
                        SPUtils.putString("app_task_dialog_show_data", DateStampUtil.getToday());
                        BasePopupView taskDialog = new TaskInfoListDialog(activity, taskInfo);
                        new XPopup.Builder(activity).asCustom(taskDialog).show();
                    }
                }
            }
        }
    }

    @Override
    public int getMaxHeight() {
        // When popupInfo.maxWidth is 0, the cap is 80% of the screen height, for example 1600 for
        // a 2000-pixel screen. Otherwise the configured maxWidth value is returned.
        return popupInfo.maxWidth == 0 ? (int) (RoundCornerUtils.getScreenHeight(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    public int getMaxWidth() {
        // With no configured maxWidth, the width is 90% of the screen, for example 972 on a
        // 1080-pixel screen.
        return popupInfo.maxWidth == 0 ? (int) (RoundCornerUtils.getScreenWidth(getContext()) * 0.9f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_read_card_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    public final void receiveCard() {
        // With an empty or null app token, this goes to the login check and sends no request.
        if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
            LoginUtil.INSTANCE.isLogin(activity);
            return;
        }
        // The image is disabled while the request is in flight so a second claim can't be sent.
        // Only onFail enables it again, because success closes the popup.
        freeReadImage.setEnabled(false);
        PostEngine.request(new ReceiveCardRequest(), activity, new RtReqCallBack<GatCardRes>() {
            @Override
            public void onSuccess(GatCardRes data) {
                // taskInfo is handed on so the task list can follow once GoToReadDialog is
                // dismissed.
                BasePopupView goToReadDialog = new GoToReadDialog(activity, data.title, taskInfo);
                new XPopup.Builder(activity).asCustom(goToReadDialog).show();
                dismiss();
            }

            @Override
            public void onFail() {
                super.onFail();
                // Guards the case where the image view was never looked up.
                if (freeReadImage != null) {
                    freeReadImage.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clears the flag however the popup closes, including after a successful claim.
        TaskDialogState.taskDialogShowing = false;
    }
}
