/*
 * Names a message and an article for method "deleteMessage", version "1.0". The user id comes from
 * UserSession through a field initializer, which runs before the constructor body assigns the two
 * ids.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * 删除消息
 */
public class DeleteMessageRequest extends BaseRequest {

    /**
     * 用户ID
     */
    private String userid = UserSession.getUserId();

    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 文章id
     */
    private String articleId;

    public DeleteMessageRequest(String messageId, String articleId) {
        super("deleteMessage", "1.0");
        this.messageId = messageId;
        this.articleId = articleId;
    }
}
