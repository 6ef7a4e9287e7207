/*
 * Request for saveUserVoteOriginal, version 1.0, recording a vote by the session user on the
 * paragraph whose id is passed in.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * userId	用户ID
 * paragraphId	段落ID
 */

public class SaveUserVoteOriginalReq extends BaseRequest {

    private String userId;
    private String paragraphId;

    public SaveUserVoteOriginalReq(String paragraphId) {
        super("saveUserVoteOriginal", "1.0");
        this.userId = UserSession.getUserId();
        this.paragraphId = paragraphId;
    }
}
