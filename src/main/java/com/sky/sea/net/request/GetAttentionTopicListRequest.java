/*
 * Takes no arguments: "getAttentionTopicList" is built from the session user id and a topic type
 * fixed at "2".
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetAttentionTopicListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String topicType = "2";
    public GetAttentionTopicListRequest(){
        super("getAttentionTopicList","2.0");
    }
}
