/*
 * Holds ids attached to a message (article, offerwall app, topic, novel and author) and converts
 * to and from JSON through Gson. getclazz returns null for null input or any parsing exception.
 * toJson returns an empty string when serialization throws.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class MessageExtraBean {
    private String articleid;
    private String offerwallAppid;
    private String topicId;

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getOfferwallAppid() {
        return offerwallAppid;
    }

    public void setOfferwallAppid(String offerwallAppid) {
        this.offerwallAppid = offerwallAppid;
    }

    public static MessageExtraBean getclazz(String s) {
        if (s == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(s, MessageExtraBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These two fields are public and have no accessors, unlike the private fields; Gson reads and
     * writes both kinds of field by reflection in the same way.
     */
    public String novelId;
    public String authorId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
