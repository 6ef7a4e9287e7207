/*
 * Holds one followed topic's id, title, image and joinUserNum. It has no setters, so a held item
 * never changes after it is built.
 */
package com.sky.sea.net.response;

/** One topic the user follows (getAttentionTopicList). */
public class GetAttentionTopicListResponse {
    private String topicId;
    private String topicTitle;
    private String topicImage;
    private String joinUserNum;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getJoinUserNum() {
        return joinUserNum;
    }
}
