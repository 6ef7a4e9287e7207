/*
 * Reads a saved recommendation's id from a JSON object.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

/** A saved recommendation (saveRecommendArticle): its id. */
public class SaveRecommendArticleResponse {
    private String recommendId;

    /**
     * Malformed JSON throws from Gson straight to the caller, because nothing is caught here.
     */
    public static SaveRecommendArticleResponse getclazz(String json) {
        return new Gson().fromJson(json, SaveRecommendArticleResponse.class);
    }

    public String getrecommendId() {
        return recommendId;
    }
}
