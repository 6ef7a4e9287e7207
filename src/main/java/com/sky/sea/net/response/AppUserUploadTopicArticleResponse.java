package com.sky.sea.net.response;

/** The answer to a topic article upload: commentForbidden "1"/"2" means the user is banned for commentForbiddenTime seconds. */
public class AppUserUploadTopicArticleResponse {
    private String commentForbidden;
    private long commentForbiddenTime;

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }
}
