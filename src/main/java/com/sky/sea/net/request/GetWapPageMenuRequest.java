package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The older version's page-menu request: the user and the channel ("appso") the menu is for. */
public class GetWapPageMenuRequest extends BaseRequest {
    public String userid;
    public String SaPid;

    public GetWapPageMenuRequest(String userid, String SaPid) {
        super("GetWapPageMenu", "1.0");
        this.userid = userid;
        this.SaPid = SaPid;
    }
}
