/*
 * Request for purchase info on a card class, identified by cardClassId, under action
 * "buyCardClassInfo"; the user id comes from the session.
 */
package com.jalvilia.page.read.dialog;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class BuyCardClassInfoRequest extends BaseRequest {

    //版本号(1.0)	String	N	1.0
    public String userId = UserSession.getUserId();
    //用户id
    public String cardClassId;
    //分类id

    public BuyCardClassInfoRequest(String cardClassId) {
        super("buyCardClassInfo", "1.0");

        this.cardClassId = cardClassId;
    }
}
