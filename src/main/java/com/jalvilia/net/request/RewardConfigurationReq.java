/*
 * Request for rewardPointsConfiguration, version 1.0, with the user id supplied by the caller
 * instead of UserSession.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class RewardConfigurationReq extends BaseRequest {

    public String userId;

    public RewardConfigurationReq( String userId) {
        super("rewardPointsConfiguration", "1.0");
        this.userId = userId;
    }
}
