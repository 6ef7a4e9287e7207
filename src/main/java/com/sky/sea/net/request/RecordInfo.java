package com.sky.sea.net.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One read record of an article: how far it was scrolled and whether the whole text was open.
 */
public class RecordInfo {
    private String scroll;
    private boolean isopen;
    private String articleid;
    private String scrollTime;
    private String gyroSensor;

    public static List<RecordInfo> getclazz2(String json) {
        return new Gson().fromJson(json, new TypeToken<List<RecordInfo>>() {
        }.getType());
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setScrollTime(String scrollTime) {
        this.scrollTime = scrollTime;
    }

    public void setGyroSensor(String gyroSensor) {
        this.gyroSensor = gyroSensor;
    }

    /** Copies what a scroll event recorded (scroll and open state) into this record. */
    public void setDate(RecordInfo info) {
        this.scroll = info.scroll;
        this.isopen = info.isopen;
    }

    /** Clears the record for the next scroll event. */
    public void cleanDate() {
        scroll = null;
        isopen = false;
        articleid = null;
        scrollTime = null;
    }

    public void setScroll(String scroll) {
        this.scroll = scroll;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }
}
