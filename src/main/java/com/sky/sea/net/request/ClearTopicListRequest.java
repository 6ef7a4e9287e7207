/*
 * Uses method "emptyTopicBrowseRecord", version "2.0", with the user id read from UserSession.
 * pageindex and pagesize are never assigned in this class, so they stay null, and toString returns
 * a fixed string.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class ClearTopicListRequest extends BaseRequest {

    /**
     * 用户Id
     */
    private String userid;

    /**
     * 页面索引
     */
    private String pageindex;

    /**
     * 页面容量
     */
    private String pagesize;

    public ClearTopicListRequest() {
        super("emptyTopicBrowseRecord", "2.0");
        this.userid = UserSession.getUserId();
    }

    @Override
    public String toString() {
        return "TopicListRequest []";
    }
}
