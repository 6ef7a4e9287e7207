/*
 * Wraps a huati id and the session user id for "getHuatiVoteInfo", passing "3.3" rather than "2.0"
 * to the base.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetHuatiVoteInfoRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String huatiId;
    public GetHuatiVoteInfoRequest(String huatiId){
        super("getHuatiVoteInfo","3.3");
        this.huatiId = huatiId;
    }
}
