/*
 * Holds the parsed reward for a valid read: the gold, a window state with its content, and the
 * scroll count and length, all kept as strings.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

/** The reward of an article read (ArticleValidReadReward) and the scrolling notice it may ask for. */
public class ArticleValidReadRewardResponse {
    private String rewardgold;
    private String showwindowstate;
    private String showcontent;
    private String scrollnum;
    private String scrolllength;

    /**
     * Parses with a new Gson instance. JSON syntax errors propagate to the caller, and any key the
     * JSON lacks stays null.
     */
    public static ArticleValidReadRewardResponse getclazz(String json) {
        return new Gson().fromJson(json, ArticleValidReadRewardResponse.class);
    }

    public String getRewardgold() {
        return rewardgold;
    }

    public String getShowwindowstate() {
        return showwindowstate;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public String getScrollnum() {
        return scrollnum;
    }

    public String getScrolllength() {
        return scrolllength;
    }
}
