/*
 * Holds one discussion entry in private fields exposed through getters. Counts and the like flag
 * are kept as strings. Only the like flag, the like count and lastClickTime have setters, so an
 * entry can be updated in place without being parsed again.
 */
package com.sky.sea.net.response;

import java.util.List;

/** One article or user opinion in a topic's discussion; type "30" is a user opinion. */
public class TopicHotDiscussListResponse {
    private String articleId;
    private String type;
    private String title;
    private String summary;
    private String nickName;
    private String userPhoto;
    private String createTime;
    private String commentNum;
    /**
     * isZan and zanNum stay strings even though they hold a flag and a count, so any arithmetic on
     * a like must parse them first.
     */
    private String isZan;
    private String zanNum;
    /**
     * The only non-string scalar field, read and written only through its getter and setter.
     */
    private long lastClickTime;
    /**
     * getImageItem returns this list itself, so changes a caller makes to it show up here.
     */
    private List<String> imageItem;

    public String getArticleId() {
        return articleId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public List<String> getImageItem() {
        return imageItem;
    }
}
