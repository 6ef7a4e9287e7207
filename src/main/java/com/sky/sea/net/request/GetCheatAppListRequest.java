/*
 * Wraps a caller-given user id for "getCheatAppList" at version "1.0", with no other fields.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetCheatAppListRequest extends BaseRequest {

    public GetCheatAppListRequest(String userid) {
        super("getCheatAppList", "1.0");
        this.userid = userid;
    }

    private String userid;


}
