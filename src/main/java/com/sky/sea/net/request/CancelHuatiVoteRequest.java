/*
 * Names a topic, a vote and an option for method "cancelHuatiVote", version "3.3". The userid
 * initializer runs after super and before the constructor body, so the session id is read at
 * construction, while the other three ids come from the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class CancelHuatiVoteRequest extends BaseRequest {


    /**
     * 用户id
     */
    private String userid = UserSession.getUserId();

    /**
     * 话题Id
     */
    private String subjectId;

    /**
     * 话题投票ID
     */
    private String voteId;

    /**
     * 话题投票对应投票选项ID
     */
    private String optionId;

    public CancelHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("cancelHuatiVote", "3.3");

        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
