/*
 * Asks "getChatRoomMessageList" for messages of one chat item, paging from a message id in a pull
 * direction given by the caller. The session user id is captured on creation. Two getters expose
 * the pull state and a move-to-bottom flag.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetChatRoomMessageListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String itemId;
    private String itemType;
    private String pageSize;
    private String pullState;
    private String messageId;
    private boolean isMoveBottom;
    /**
     * Leaves isMoveBottom at its default, false.
     */
    public GetChatRoomMessageListRequest(String itemId, String itemType, String pageSize, String pullState, String messageId) {
        super("getChatRoomMessageList", "2.0");
        this.itemId = itemId;
        this.itemType = itemType;
        this.pageSize = pageSize;
        this.pullState = pullState;
        this.messageId = messageId;
    }

    public String getPullState() {
        return pullState;
    }

    public boolean isMoveBottom() {
        return isMoveBottom;
    }

    /**
     * Same as the five-argument form, but also sets isMoveBottom.
     */
    public GetChatRoomMessageListRequest(String itemId, String itemType, String pageSize, String pullState, String messageId, boolean isMoveBottom) {
        super("getChatRoomMessageList", "2.0");
        this.itemId = itemId;
        this.itemType = itemType;
        this.pageSize = pageSize;
        this.pullState = pullState;
        this.messageId = messageId;
        this.isMoveBottom = isMoveBottom;
    }
}
