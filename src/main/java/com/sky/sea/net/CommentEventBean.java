package com.sky.sea.net;

/** Posted on the event bus when a comment is added to or removed from an article. */
public class CommentEventBean {
    private String articleId;
    private boolean add;

    public CommentEventBean(String articleId, boolean add) {
        this.articleId = articleId;
        this.add = add;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isAdd() {
        return add;
    }
}
