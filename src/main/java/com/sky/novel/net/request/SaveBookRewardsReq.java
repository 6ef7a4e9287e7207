/*
 * Request for saveBookRewards, version 1.0, with a caller-supplied user id, novel id and int
 * integrals value, copied without any range check.
 */
package com.sky.novel.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveBookRewardsReq extends BaseRequest {

    public String userId;
    public String novelId;
    public int integrals;

    public SaveBookRewardsReq( String userId,String novelId,int integrals) {
        super("saveBookRewards", "1.0");
        this.userId = userId;
        this.novelId = novelId;
        this.integrals = integrals;
    }
}
