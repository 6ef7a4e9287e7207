/*
 * Handles the reward-points configuration response for one chapter in the vertical reader. On
 * success it clears the loading indicator and opens a reward dialog built from the response; on
 * failure it only clears the indicator. The adapter and chapter are public fields so the
 * RewardDialogCallBack it creates can later reach the context and the chapter's novel id and
 * popUps flag.
 */
package com.sky.novel.adaper;

import com.lxj.xpopup.XPopup;

import android.app.Activity;

import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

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
            LoadingDailog.dismiss();
            if (adapter.getContext() instanceof Activity) {
                Activity activity = (Activity) adapter.getContext();
                // Stops here so no dialog is built for an Activity that is finishing or already
                // destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The null response check sits inside the Activity branch, so it runs only when
                // the context is an Activity.
                if (response == null) {
                    return;
                }
            }
            XPopup.Builder builder = new XPopup.Builder(adapter.getContext());
            // The reward dialog cannot be closed by tapping outside it.
            builder.dismissOnTouchOutside(false);
            GiveRewardDialog giveRewardDialog = new GiveRewardDialog(adapter.getContext(), bean.getNovelId() + "", response, new RewardDialogCallBack(this), "read");
            builder.asCustom(giveRewardDialog).show();
        } catch (Exception ex) {
            // Any exception while building or showing the dialog is printed and swallowed, so no
            // dialog appears.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFail() {
        super.onFail();
        // Dismisses the loading indicator that the requester showed, after the base class has
        // handled the failure.
        LoadingDailog.dismiss();
    }
}
