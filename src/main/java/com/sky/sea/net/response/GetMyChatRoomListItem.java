package com.sky.sea.net.response;

/** One topic the user has joined, with its unread message count. */
public class GetMyChatRoomListItem {
    private String itemId;
    private String recommendFlag;
    private String title;
    private int unreadNum;

    public String getItemId() {
        return itemId;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
