/*
 * Holds a topic's parsed detail and has no parser of its own. Counts such as readNum, commentNum
 * and joinUserNum are strings and must be parsed before any arithmetic.
 */
package com.sky.sea.net.response;

/** A topic's detail (getArticleTopicDetail). */
public class GetArticleTopicDetailResponse {
    private String topicId;
    private String topicTitle;
    private String topicIntro;
    private String topicImage;
    private String readNum;
    private String commentNum;
    private String joinUserNum;
    private String isAllowViewpoint;
    /**
     * This is the only field with a setter, so a follow or unfollow can be shown on the held
     * object without reloading the detail.
     */
    private String isAttentiond;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicIntro() {
        return topicIntro;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getJoinUserNum() {
        return joinUserNum;
    }

    public String getIsAllowViewpoint() {
        return isAllowViewpoint;
    }

    public String getIsAttentiond() {
        return isAttentiond;
    }

    public void setIsAttentiond(String isAttentiond) {
        this.isAttentiond = isAttentiond;
    }
}
