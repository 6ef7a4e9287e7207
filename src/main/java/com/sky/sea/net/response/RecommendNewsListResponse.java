package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** One hot-comment entry of the recommend column's hot row. */
public class RecommendNewsListResponse {

    /** Parses a JSON array of entries. */
    public static List<RecommendNewsListResponse> getclazz2(String json) {
        return new Gson().fromJson(json, new TypeToken<List<RecommendNewsListResponse>>() {}.getType());
    }
}
