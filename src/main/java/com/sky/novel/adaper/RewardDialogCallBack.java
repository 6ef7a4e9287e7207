/*
 * Reward-dialog listener whose submit step may open a comment dialog for the same novel. It reads
 * the chapter and adapter held by the RewardPointsCallBack that created it. It does nothing when
 * the chapter's popUps flag is 0 or the user is not logged in, and shows the dialog only when the
 * adapter's context is an Activity.
 */
package com.sky.novel.adaper;

import com.jalvilia.util.LoginUtil;
import com.lxj.xpopup.XPopup;

import android.app.Activity;

import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

public class RewardDialogCallBack extends GiveRewardDialog.RewardListenerAdapter {

    private final RewardPointsCallBack rewardPointsCallBack;

    public RewardDialogCallBack(RewardPointsCallBack rewardPointsCallBack) {
        this.rewardPointsCallBack = rewardPointsCallBack;
    }

    @Override
    public void submit() {
        if (rewardPointsCallBack.bean.popUps == 0){
            return;
        }
        if (LoginUtil.INSTANCE.isLogin(rewardPointsCallBack.adapter.getContext())) {
            if (rewardPointsCallBack.adapter.getContext() instanceof Activity) {
                // The novel id is passed as text by concatenation, and the CommentDialogCallBack
                // built here ignores this listener.
                CommentBookDialog commentBookDialog = new CommentBookDialog((Activity) rewardPointsCallBack.adapter.getContext(), 5, "", rewardPointsCallBack.bean.getNovelId()+"", 0, new CommentDialogCallBack(this));
                new XPopup.Builder(rewardPointsCallBack.adapter.getContext()).asCustom(commentBookDialog).show();
            }
        }
    }
}
