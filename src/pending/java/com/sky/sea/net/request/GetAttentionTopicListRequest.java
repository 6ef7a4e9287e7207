package com.sky.sea.net.request;

import app.core.common.session.UserSession;
import app.core.common.request.BaseRequest;

public class GetAttentionTopicListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    /**
     * A fixed value; no constructor lets callers change it.
     */
    private String topicType = "2";
    public GetAttentionTopicListRequest(){
        super("getAttentionTopicList","2.0");
    }
}
