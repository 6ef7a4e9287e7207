package com.sky.sea.net;

/** Asks the hot list screen for a tab: name "1" is the article tab, anything else the comment tab. */
public class HotArticlePageBean {
    private String name;

    public HotArticlePageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
