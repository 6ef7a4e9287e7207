/*
 * Holds the three time strings returned after a recommendation is cancelled. They are never
 * converted here, so any comparison between them is left to the caller.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

/** A cancelled recommendation (cancelMyRecommendArticle): the server time and the recommend limits. */
public class CancelMyRecommendArticleResponse {
    private String systemtime;
    private String lastrecommendtime;
    private String recommendlimittime;

    /**
     * Parses with a new Gson instance, and malformed JSON throws.
     */
    public static CancelMyRecommendArticleResponse getclazz(String json) {
        return new Gson().fromJson(json, CancelMyRecommendArticleResponse.class);
    }

    public String getSystemtime() {
        return systemtime;
    }

    public String getLastrecommendtime() {
        return lastrecommendtime;
    }

    public String getRecommendlimittime() {
        return recommendlimittime;
    }
}
