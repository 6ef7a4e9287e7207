package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class BuyCardClassInfoRequest extends BaseRequest {

    //版本号(1.0)	String	N	1.0
    public String userId = UserSession.getUserId();
    //用户id
    public String cardClassId;
    //分类id

    public BuyCardClassInfoRequest(String cardClassId) {
        // cardClassId is stored as given; userId is captured from the session when constructed.
        super("buyCardClassInfo", "1.0");

        this.cardClassId = cardClassId;
    }
}
