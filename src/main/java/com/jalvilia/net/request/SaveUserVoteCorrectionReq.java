/*
 * Request for saveUserVoteCorrection, version 1.0, carrying the user id UserSession returns and
 * the correction id passed in, both fixed at construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * userId	用户ID
 * correctionId	更正ID
 */

public class SaveUserVoteCorrectionReq extends BaseRequest {

    private String userId;
    private String correctionId;

    public SaveUserVoteCorrectionReq(String correctionId) {
        super("saveUserVoteCorrection", "1.0");
        this.userId = UserSession.getUserId();
        this.correctionId = correctionId;
    }
}
