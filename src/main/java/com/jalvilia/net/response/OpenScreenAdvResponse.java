/*
 * Holds one open-screen advertisement entry parsed from JSON with Gson, plus display settings such
 * as show time, reload interval, and jump and popup flags. The static getclazz methods turn a JSON
 * object or array string into instances. They return null instead of throwing when the input is
 * null or parsing fails. Gson matches JSON keys to field names directly, so renaming a field stops
 * it from being filled without any error.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenScreenAdvResponse implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    String popid;
    private String popcontent;

    String proptype;

    String popurl;
    long poprate;
    String begintime;
    String endtime;
    /**
     * 开屏展示的时间
     */

    private int openScreenShowTime;

    /**
     * 重新加载开屏广告的间隔
     */
    private int openScreenReplayTime;

    private int mustJumpTo;

    private int morePopup;

    private String extra;


    /**
     * Returns null both for null input and for malformed JSON or a type mismatch; the exception is
     * only printed, so callers must null-check and cannot tell the cases apart.
     */
    public static OpenScreenAdvResponse getclazz(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, OpenScreenAdvResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<OpenScreenAdvResponse> getclazz2(String result) {
        if (result == null)
            return null;
        try {
            new ArrayList<>();
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds OpenScreenAdvResponse objects rather than generic maps.
            return new Gson().fromJson(result, new TypeToken<List<OpenScreenAdvResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public String getPopid() {
        return popid;
    }

    public void setPopid(String popid) {
        this.popid = popid;
    }

    public String getPopcontent() {
        return popcontent;
    }

    public void setPopcontent(String popcontent) {
        this.popcontent = popcontent;
    }

    public String getProptype() {
        return proptype;
    }

    public void setProptype(String proptype) {
        this.proptype = proptype;
    }

    public String getPopurl() {
        return popurl;
    }

    public void setPopurl(String popurl) {
        this.popurl = popurl;
    }

    public long getPoprate() {
        return poprate;
    }

    /**
     * This long overload returns the instance for chaining, while the int overload further down
     * returns void. A call such as setPoprate(5) with an int argument picks that exact int match,
     * so it cannot be chained.
     */
    public OpenScreenAdvResponse setPoprate(long poprate) {
        this.poprate = poprate;
        return this;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getOpenScreenShowTime() {
        return openScreenShowTime;
    }

    public OpenScreenAdvResponse setOpenScreenShowTime(int openScreenShowTime) {
        this.openScreenShowTime = openScreenShowTime;
        return this;
    }

    public int getOpenScreenReplayTime() {
        return openScreenReplayTime;
    }

    public OpenScreenAdvResponse setOpenScreenReplayTime(int openScreenReplayTime) {
        this.openScreenReplayTime = openScreenReplayTime;
        return this;
    }

    public int getMustJumpTo() {
        return mustJumpTo;
    }

    public OpenScreenAdvResponse setMustJumpTo(int mustJumpTo) {
        this.mustJumpTo = mustJumpTo;
        return this;
    }

    public int getMorePopup() {
        return morePopup;
    }

    public OpenScreenAdvResponse setMorePopup(int morePopup) {
        this.morePopup = morePopup;
        return this;
    }

    /**
     * Widens the int into the long field and returns nothing.
     */
    public void setPoprate(int poprate) {
        this.poprate = poprate;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Lists only popid through endtime; the show time, replay time, jump, popup and extra
        // fields are left out of the text.
        return "AppPopupResponse{" +
                "popid='" + popid + '\'' +
                ", popcontent='" + popcontent + '\'' +
                ", proptype='" + proptype + '\'' +
                ", popurl='" + popurl + '\'' +
                ", poprate=" + poprate +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
