package com.sky.sea.net.response;

/** A row of an article chat's head: type "1" the article's title line. */
public class GetChatRoomListResponse {
    private String mType;
    private String messageContent;

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
