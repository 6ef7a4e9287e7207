package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * One row of an article list page. A row made with only a banner type ("wenzhang", "Topic") is a
 * placeholder for an ad or a topic block.
 */
public class ArticleNewPageListResponse implements Serializable {
    private String typeBanner;
    private String articleid;
    private String title;
    private int commentNum;
    private int adPosition;
    private boolean loadAd;

    public ArticleNewPageListResponse(String typeBanner) {
        this.typeBanner = typeBanner;
    }

    public String getTypeBanner() {
        return typeBanner;
    }

    public String getArticleid() {
        return articleid;
    }

    public String getTitle() {
        return title;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public boolean isLoadAd() {
        return loadAd;
    }

    public void setLoadAd(boolean loadAd) {
        this.loadAd = loadAd;
    }

    /** Parses a JSON array of rows. */
    public static List<ArticleNewPageListResponse> getclazz2(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ArticleNewPageListResponse>>() {}.getType());
    }
}
