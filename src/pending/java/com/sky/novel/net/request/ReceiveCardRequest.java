package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

/**
 * Describe:领取阅读卡请求
 */

public class ReceiveCardRequest extends BaseRequest {

    public String userId;

    public ReceiveCardRequest() {
        // The server method is saveReceiveCardReading. Only the session userId is sent.
        super("saveReceiveCardReading", "1.0");
        this.userId = UserSession.getUserId();
    }
}
