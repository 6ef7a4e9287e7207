/*
 * Builds the "queryReadReward" request at version "1.0" that carries only the given reward type.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadRewardReq extends BaseRequest {

    private String rewardType;

    public QueryReadRewardReq(String rewardType) {
        super("queryReadReward", "1.0");
        this.rewardType = rewardType;
    }
}
