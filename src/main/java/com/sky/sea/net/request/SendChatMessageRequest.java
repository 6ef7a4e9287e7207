/*
 * Sends a message about an article as the session user; replyCommendId names an earlier comment
 * when the message is a reply.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class SendChatMessageRequest extends BaseRequest {
    /**
     * This is read from UserSession when the object is built, not when it is sent.
     */
    private String userid = UserSession.getUserId();
    private String articleId;
    private String itemType;
    private String content;
    private String replyCommendId;

    public SendChatMessageRequest(String articleId, String itemType, String content, String replyCommendId) {
        super("sendChatMessage", "2.0");
        this.articleId = articleId;
        this.itemType = itemType;
        this.content = content;
        this.replyCommendId = replyCommendId;
    }
}
