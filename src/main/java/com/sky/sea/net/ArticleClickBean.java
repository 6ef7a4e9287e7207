/*
 * Holds a date, a user id and a click count, with a static factory that parses JSON into the class
 * and a method that writes it back out, both through Gson. Both conversions catch every exception
 * instead of throwing.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class ArticleClickBean {

    public String date;
    public String userid;
    public int clicksum;

    public int getClicksum() {
        return clicksum;
    }

    public String getDate() {
        return date;
    }

    public String getUserid() {
        return userid;
    }

    public void setClicksum(int clicksum) {
        this.clicksum = clicksum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns null for null input and also when Gson throws while parsing, after printing the
     * stack trace, so callers cannot tell the two cases apart.
     */
    public static ArticleClickBean getclazz(String s) {
        if (s == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(s, ArticleClickBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serializes this object's fields with a new Gson instance. On any exception it prints the
     * trace and returns an empty string.
     */
    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String toString() {
        return "ArticleClickBean{" +
                "date='" + date + '\'' +
                ", userid='" + userid + '\'' +
                ", clicksum=" + clicksum +
                '}';
    }
}
