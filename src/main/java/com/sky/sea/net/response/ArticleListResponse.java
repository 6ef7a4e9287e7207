/*
 * Holds one parsed page of articles: the article list and the top article list, a complaint link,
 * a hash, the recommended int and a timestamp. Because it is Serializable and its list elements
 * are Serializable too, the whole page can be serialized.
 */
package com.sky.sea.net.response;

import java.io.Serializable;
import java.util.List;

/** One page of articles. */
public class ArticleListResponse implements Serializable {
    private List<ArticleNewPageListResponse> articleList;
    private List<ArticleNewPageListResponse> topArticleList;
    private String complainUrl;
    private String hash;
    private int recommended;
    private long timestamp;

    public List<ArticleNewPageListResponse> getTopArticleList() {
        return topArticleList;
    }

    public String getComplainUrl() {
        return complainUrl;
    }

    public String getHash() {
        return hash;
    }

    public int getRecommended() {
        return recommended;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ArticleNewPageListResponse> getArticleList() {
        return articleList;
    }

    /**
     * Parses with a new Gson instance. Malformed JSON throws Gson's JsonSyntaxException instead of
     * returning null. Keys that are missing leave the lists and strings null and leave recommended
     * and timestamp at 0.
     */
    public static ArticleListResponse getclazz(String json) {
        return new com.google.gson.Gson().fromJson(json, ArticleListResponse.class);
    }
}
