package com.sky.sea.net;

/** The header row over a comment section: type 1 the hot comments, 2 the newest. */
public class CommentHeadBean {
    private final int type;

    public CommentHeadBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
