package com.sky.sea.net;

/**
 * Posted on the event bus with the hot list page to open: "1" is the article tab, anything else
 * the comment tab.
 */
public class HotArticlePageBean {
    public String page;

    public HotArticlePageBean(String page) {
        this.page = page;
    }

    public String getName() {
        return page;
    }
}
