/*
 * Casts a vote for optionId within voteId under subjectId, as the session user, using method
 * version "3.3".
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class VoteOperateRequest extends BaseRequest {

    /**
     * This is set by the field initializer, which runs after super() and before the constructor
     * body.
     */
    private String userid = UserSession.getUserId();

    private String subjectId;

    private String voteId;

    private String optionId;

    public VoteOperateRequest(String subjectId, String voteId, String optionId) {
        super("voteOperate", "3.3");
        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
