package com.sky.novel.net.request;

import core.base.common.request.BaseRequest;

public class RewardPointsConfigurationReq extends BaseRequest {

    public String userId;

    /**
     * The userId is supplied by the caller, not read from the session.
     */
    public RewardPointsConfigurationReq( String userId) {
        super("rewardPointsConfiguration", "1.0");
        this.userId = userId;
    }
}
