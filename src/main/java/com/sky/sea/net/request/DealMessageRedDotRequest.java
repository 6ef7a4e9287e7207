/*
 * Holds only a user id, read from UserSession in the constructor, under method
 * "dealMessageRedDot", version "3.0".
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * 处理消息红点
 */
public class DealMessageRedDotRequest extends BaseRequest {

    /**
     * 用户Id
     */
    private String userid;

    public DealMessageRedDotRequest() {
        super("dealMessageRedDot", "3.0");
        this.userid = UserSession.getUserId();
    }
}
