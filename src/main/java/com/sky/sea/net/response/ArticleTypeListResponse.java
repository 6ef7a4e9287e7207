package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The older version's (com.sky) article type (column) entry, as MainApplication keeps a list of them. */
public class ArticleTypeListResponse {
    private String catalogid;
    private String catalogname;
    private String recommend;
    private String isLoadHotComment;

    public String getCatalogid() {
        return catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getIsLoadHotComment() {
        return isLoadHotComment;
    }

    /** Parses a JSON array of columns. */
    public static List<ArticleTypeListResponse> getclazz2(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ArticleTypeListResponse>>() {}.getType());
    }
}
