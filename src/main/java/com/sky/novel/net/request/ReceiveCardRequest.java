/*
 * Request for saveReceiveCardReading, version 1.0, taking no arguments; its only field is the user
 * id UserSession returns.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:领取阅读卡请求
 */

public class ReceiveCardRequest extends BaseRequest {

    public String userId;

    public ReceiveCardRequest() {
        super("saveReceiveCardReading", "1.0");
        this.userId = UserSession.getUserId();
    }
}
