/*
 * Carries two int values about comment forbidding, kept private behind plain getters and setters.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class UploadCommentResp extends BaseBean {
    /**
     * Both fields start at 0 until a setter runs, and the setters store any int without checks.
     */
    private int commentForbidden;
    private int commentForbiddenTime;

    public int getCommentForbidden() {
        return commentForbidden;
    }

    public void setCommentForbidden(int commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public int getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbiddenTime(int commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }
}
