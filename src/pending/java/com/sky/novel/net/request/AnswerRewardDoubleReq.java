package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class AnswerRewardDoubleReq extends BaseRequest {

    public String userId = UserSession.getUserId();
    // 奖励记录编号
    public int rewardRecordId;

    /**
     * Only the reward record id is taken; the user comes from the session at construction.
     */
    public AnswerRewardDoubleReq(int rewardRecordId) {

        super("saveChapterQuestionDouble", "1.0");
        this.rewardRecordId = rewardRecordId;
    }
}
