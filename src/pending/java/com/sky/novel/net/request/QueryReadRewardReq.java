/*
 * Request for queryReadReward, version 1.0, whose only field is a user id.
 */
package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

/**
 * Describe:
 * userId	用户id
 */
public class QueryReadRewardReq extends BaseRequest {

    /**
     * 用户ID
     */
    public String userId;

    public QueryReadRewardReq() {
        super("queryReadReward", "1.0");
        // An empty session id is sent as "0"; any other value passes through unchanged.
        this.userId = UserSession.getUserId().isEmpty() ? "0" : UserSession.getUserId();
    }
}
