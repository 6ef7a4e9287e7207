package com.sky.sea.net.request;

/**
 * One read record of an article: how far it was scrolled and whether the whole text was open.
 */
public class RecordInfo {
    private String scroll;
    private boolean isopen;

    public void setScroll(String scroll) {
        this.scroll = scroll;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }
}
