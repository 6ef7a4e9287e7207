package com.sky.novel.adaper;

import app.core.page.util.LoginChecker;
import app.ui.popup.StatusBarUtils.PopupBuilder;

import android.app.Activity;

import com.sky.novel.ui.dialog.CommentBookDialog;
import com.sky.novel.ui.dialog.GiveRewardDialog;

/**
 * Runs after the reward dialog finishes and may chain a comment dialog for the same book.
 */
public class RewardDialogCallBack extends GiveRewardDialog.NoOpRewardListener {

    private final RewardPointsCallBack rewardPointsCallBack;

    public RewardDialogCallBack(RewardPointsCallBack rewardPointsCallBack) {
        this.rewardPointsCallBack = rewardPointsCallBack;
    }

    @Override
    public void onComplete() {
        // When popUps is 0, no follow-up dialog is wanted.
        if (rewardPointsCallBack.bean.popUps == 0){
            return;
        }
        // The comment dialog needs a logged-in user and an Activity context. Otherwise nothing
        // happens.
        if (LoginChecker.isLogin(rewardPointsCallBack.adapter.context)) {
            if (rewardPointsCallBack.adapter.context instanceof Activity) {
                CommentBookDialog commentBookDialog = new CommentBookDialog((Activity) rewardPointsCallBack.adapter.context, 5, "", rewardPointsCallBack.bean.getNovelId()+"", 0, new CommentDialogCallBack(this));
                PopupBuilder builder2 = new PopupBuilder(rewardPointsCallBack.adapter.context);
                builder2.addPopup(commentBookDialog);
                builder2.asCustom(commentBookDialog);
                commentBookDialog.L11丨丨丨1();
            }
        }
    }
}
