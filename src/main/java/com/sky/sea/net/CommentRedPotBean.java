package com.sky.sea.net;

/** Posted when the my-comments list learns whether its two tabs (my comments, replies to me) have something new ("1"). */
public class CommentRedPotBean {
    private String isShowRedHotCommcnd;
    private String isShowRedHotReplyCommcnd;

    public CommentRedPotBean(String isShowRedHotCommcnd, String isShowRedHotReplyCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }
}
