package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

/**
 * Describe:
 * userId	用户ID
 * correctionId	更正ID
 */

public class SaveUserVoteCorrectionReq extends BaseRequest {

    private String userId;
    private String correctionId;

    /**
     * Only the correction id is supplied. The userId is read from the session at construction.
     */
    public SaveUserVoteCorrectionReq(String correctionId) {
        super("saveUserVoteCorrection", "1.0");
        this.userId = UserSession.getUserId();
        this.correctionId = correctionId;
    }
}
