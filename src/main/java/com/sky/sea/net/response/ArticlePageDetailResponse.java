/*
 * Holds the article page detail that getclazz parses. Most values arrive as strings, including
 * counts such as zanNum and commendNum and the read-reward thresholds, so a caller must parse them
 * before doing arithmetic. The fields with setters can be updated on a held object after a user
 * action: isZan, isfavorites, isrecommend, recommendid, zanNum, noWTime, lastrecommendtime,
 * recommendlimittime and systemtime. The other fields stay as parsed.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

/** An article page (ArticlePageDetail): its address, counts, flags and read-reward settings. */
public class ArticlePageDetailResponse {
    private String title;
    private String author;
    private String publishtime;
    private String showurl;
    /**
     * This is an int rather than a string flag, so it parses to 0 when the key is missing.
     */
    private int jumpToOriginLink;
    private String appArticleEnable;
    private String clickgold;
    private String clickgoldStr;
    private String commendNum;
    private String commentForbidden;
    /**
     * This is kept as a long, like noWTime; both are 0 when the JSON leaves them out.
     */
    private long commentForbiddenTime;
    private String complainurl;
    private String isThemeArticle;
    private String isZan;
    private String isfavorites;
    /**
     * isrecommend is an int, while recommendid is a string; each has its own setter, so they can
     * be changed separately.
     */
    private int isrecommend;
    private String recommendid;
    private String zanNum;
    private long noWTime;
    /**
     * These three time strings have the same names and types as the ones in
     * CancelMyRecommendArticleResponse, so after a cancel its values can be copied here through
     * the setters.
     */
    private String lastrecommendtime;
    private String recommendlimittime;
    private String systemtime;
    private String commentCircleState;
    /**
     * The read-reward settings are all strings, so Integer.parseInt on a null or non-numeric value
     * such as "1.5" or "abc" throws NumberFormatException.
     */
    private String rewardgold;
    private String timesthresold;
    private String slidethresold;
    private String turnprogress;
    private String secondthresold;

    /**
     * This catches no exceptions, unlike ListOfAvailableCountriesResponse.getclazz2, so Gson's
     * syntax errors reach the caller.
     */
    public static ArticlePageDetailResponse getclazz(String json) {
        return new Gson().fromJson(json, ArticlePageDetailResponse.class);
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getShowurl() {
        return showurl;
    }

    public int getJumpToOriginLink() {
        return jumpToOriginLink;
    }

    public String getAppArticleEnable() {
        return appArticleEnable;
    }

    public String getClickgold() {
        return clickgold;
    }

    public String getClickgoldStr() {
        return clickgoldStr;
    }

    public String getCommendNum() {
        return commendNum;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public String getComplainurl() {
        return complainurl;
    }

    public String getIsThemeArticle() {
        return isThemeArticle;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getIsfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(String isfavorites) {
        this.isfavorites = isfavorites;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getRecommendid() {
        return recommendid;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public String getLastrecommendtime() {
        return lastrecommendtime;
    }

    public void setLastrecommendtime(String lastrecommendtime) {
        this.lastrecommendtime = lastrecommendtime;
    }

    public String getRecommendlimittime() {
        return recommendlimittime;
    }

    public void setRecommendlimittime(String recommendlimittime) {
        this.recommendlimittime = recommendlimittime;
    }

    public String getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(String systemtime) {
        this.systemtime = systemtime;
    }

    public String getCommentCircleState() {
        return commentCircleState;
    }

    public String getRewardgold() {
        return rewardgold;
    }

    public String getTimesthresold() {
        return timesthresold;
    }

    public String getSlidethresold() {
        return slidethresold;
    }

    public String getTurnprogress() {
        return turnprogress;
    }

    public String getSecondthresold() {
        return secondthresold;
    }
}
