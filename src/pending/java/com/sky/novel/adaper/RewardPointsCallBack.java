package com.sky.novel.adaper;

import app.ui.popup.StatusBarUtils.PopupBuilder;

import android.app.Activity;

import com.belsavan.ad.views.LoadingDailog;
import com.sky.novel.net.RtReqCallBack;
import com.jalvilia.net.response.PointsConfiguration;
import com.sky.novel.pojo.ChapterBean;
import com.sky.novel.ui.dialog.GiveRewardDialog;

/**
 * Handles the reward points configuration reply. It holds the adapter for its context and the
 * chapter that gets rewarded.
 */
public class RewardPointsCallBack extends RtReqCallBack<PointsConfiguration> {
    public final VerticalBookPageAdapter adapter;
    public final ChapterBean bean;

    public RewardPointsCallBack(VerticalBookPageAdapter verticalBookPageAdapter, ChapterBean chapterBean) {
        this.adapter = verticalBookPageAdapter;
        this.bean = chapterBean;
    }

    @Override
    public void onSuccess(PointsConfiguration response) {
        try {
            // Dismiss comes first so the loading dialog closes even when an early return follows.
            LoadingDailog.dismiss();
            if (adapter.context instanceof Activity) {
                Activity activity = (Activity) adapter.context;
                // No dialog is built on an activity that is finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (response == null) {
                    return;
                }
            }
            PopupBuilder builder = new PopupBuilder(adapter.context);
            builder.setDismissOnTouchOutside(false);
            GiveRewardDialog giveRewardDialog = new GiveRewardDialog(adapter.context, bean.getNovelId() + "", response, new RewardDialogCallBack(this), "read");
            builder.asCustom(giveRewardDialog);
            giveRewardDialog.L11丨丨丨1();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFail() {
        super.onFail();
        // A failed request only closes the loading dialog.
        LoadingDailog.dismiss();
    }
}
