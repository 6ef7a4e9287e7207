package com.sky.sea.net.response;

/** A user's view-point article in a topic. */
public class GetTopicViewPointArticleDetailResponse {
    private String articleId;
    private String userId;
    private String isZan;
    private int isDelete;
    private String complainUrl;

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
}
