package com.sky.sea.net;

/** The footer row a list shows when it holds nothing else (type 1: the hot comments' footer). */
public class CommentFootBean {
    private int type;

    public CommentFootBean() {
    }

    public CommentFootBean(int type) {
        this.type = type;
    }
}
