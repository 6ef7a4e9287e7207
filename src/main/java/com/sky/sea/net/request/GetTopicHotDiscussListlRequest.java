/*
 * Builds a getTopicHotDiscussList request for one topic, paged by the string pageTime and
 * pageSize, with the user id read from UserSession at construction.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class GetTopicHotDiscussListlRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String topicId;
    private String pageTime;
    private String pageSize;

    public GetTopicHotDiscussListlRequest(String topicId, String pageTime, String pageSize) {
        super("getTopicHotDiscussList", "2.0");
        this.topicId = topicId;
        this.pageTime = pageTime;
        this.pageSize = pageSize;
    }
}
