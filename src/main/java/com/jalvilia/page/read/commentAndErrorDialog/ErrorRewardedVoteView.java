/*
 * Callbacks that ErrorRewardedPresenter passes to its requests as method references.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp;
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp;
import com.jalvilia.net.response.VoteResponse;

/** What ErrorRewardedPresenter answers the vote tab with. */
public interface ErrorRewardedVoteView {
    void onGetUserCorrectionRewardConfigSuccess(GetUserCorrectionRewardConfigResp resp);

    void onGetUserParagraphCorrectionListSuccess(GetUserParagraphCorrectionListResp resp);

    /**
     * The presenter calls this only with a non-null response, after dismissing the loading dialog.
     */
    void onSaveUserVoteCorrectionSuccess(VoteResponse resp);
}
