/*
 * Names a topic, a vote and an option for method "commitHuatiVote", version "3.3". The userid
 * initializer reads the session after super returns and before the constructor body assigns the
 * three ids from the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class CommitHuatiVoteRequest extends BaseRequest {

    /**
     * 用户id
     */
    private String userid = UserSession.getUserId();

    /**
     * 话题ID
     */
    private String subjectId;

    /**
     * 话题投票id
     */
    private String voteId;

    /**
     * 话题投票对应投票选项ID
     */
    private String optionId;

    public CommitHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("commitHuatiVote", "3.3");

        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
