/*
 * Requests one page of browse records; pagesize and pageindex are strings that are passed through
 * without any range check.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/** One page of the session user's viewed topics. */
public class TopicListRequest extends BaseRequest {
    private String userid;
    private String pagesize;
    private String pageindex;

    public TopicListRequest(String pagesize, String pageindex) {
        super("getTopicBrowseRecord", "2.0");
        // Unlike the paging values, the user id is not a parameter; it is taken from UserSession
        // when the object is built.
        this.userid = UserSession.getUserId();
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }
}
