/*
 * Holds one view-point article with its author, text, images, counts and comment-ban data. Counts
 * are strings, isDelete is an int and the times are longs. isZan, zanNum, isDelete and noWTime
 * have setters, so a held copy can follow a zan or a delete; the other fields stay as built.
 */
package com.sky.sea.net.response;

import java.util.List;

/** A user's view-point article in a topic. */
public class GetTopicViewPointArticleDetailResponse {
    private String articleId;
    private String userId;
    private String isZan;
    /**
     * This is an int, not a string like isZan, so it reads 0 when the JSON leaves it out.
     */
    private int isDelete;
    private String complainUrl;
    private String topicTitle;
    private String userPhoto;
    private String nickName;
    private String sex;
    private String createTime;
    private String summary;
    private String readNum;
    private String zanNum;
    /**
     * This is null, not an empty list, when the JSON has no imageItem.
     */
    private List<String> imageItem;
    private String commentForbidden;
    /**
     * commentForbiddenTime and noWTime are both longs that default to 0; only noWTime has a
     * setter.
     */
    private long commentForbiddenTime;
    private long noWTime;

    public String getArticleId() {
        return articleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsZan() {
        return isZan;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getComplainUrl() {
        return complainUrl;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public List<String> getImageItem() {
        return imageItem;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
