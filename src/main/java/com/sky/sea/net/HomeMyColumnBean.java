package com.sky.sea.net;

/** Posted on the event bus with the column chosen on the column screen; position is its page index. */
public class HomeMyColumnBean {
    public int position;
}
