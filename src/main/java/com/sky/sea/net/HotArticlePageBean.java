package com.sky.sea.net;

/** Posted on the event bus with the hot list page the home screen opens on. */
public class HotArticlePageBean {
    public String page;

    public HotArticlePageBean(String page) {
        this.page = page;
    }
}
