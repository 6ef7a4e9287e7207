/*
 * Builds a follow or unfollow request for a topic; the user id comes from UserSession rather than
 * from the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class SaveAttentionTopicRequest extends BaseRequest {
    /**
     * The user id is read when the object is built, after the BaseRequest constructor returns, so
     * a request kept past a login change still holds the old id.
     */
    private String userid = UserSession.getUserId();
    private String topicId;
    private String isAttention;

    public SaveAttentionTopicRequest(String topicId, String isAttention) {
        super("saveAttentionTopic", "2.0");
        this.topicId = topicId;
        this.isAttention = isAttention;
    }
}
