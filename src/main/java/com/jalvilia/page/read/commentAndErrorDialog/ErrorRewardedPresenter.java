package com.jalvilia.page.read.commentAndErrorDialog;

import com.belsavan.ad.views.LoadingDailog;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq;
import com.jalvilia.net.request.SaveUserVoteCorrectionReq;
import com.jalvilia.net.request.SaveUserVoteOriginalReq;

/**
 * Requests of the vote tab: the reward config (then the list, from the view), the corrections of
 * a paragraph, and a vote for the original or for a correction. Failed votes only close the
 * loading dialog; a failed list answers null.
 */
public class ErrorRewardedPresenter {
    private final ErrorRewardedVoteView view;

    public ErrorRewardedPresenter(ErrorRewardedVoteView view) {
        this.view = view;
    }

    public void loadCorrectionData() {
        JavaToKotlinNet.INSTANCE.getUserCorrectionRewardConfig(view::onGetUserCorrectionRewardConfigSuccess);
    }

    public void loadCorrectionList(String paragraphId) {
        JavaToKotlinNet.INSTANCE.getUserParagraphCorrectionList(new GetUserParagraphCorrectionListReq(paragraphId), view::onGetUserParagraphCorrectionListSuccess);
    }

    public void submitParagraphCorrection(String paragraphId) {
        JavaToKotlinNet.INSTANCE.saveUserVoteOriginal(new SaveUserVoteOriginalReq(paragraphId), resp -> {
            LoadingDailog.dismiss();
            if (resp != null) view.onSaveUserVoteCorrectionSuccess(resp);
        });
    }

    public void submitCorrectionVote(String correctionId) {
        JavaToKotlinNet.INSTANCE.saveUserVoteCorrection(new SaveUserVoteCorrectionReq(correctionId), resp -> {
            LoadingDailog.dismiss();
            if (resp != null) view.onSaveUserVoteCorrectionSuccess(resp);
        });
    }
}
