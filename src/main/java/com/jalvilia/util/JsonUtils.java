package com.jalvilia.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class JsonUtils {
    /**
     * Parses a JSON array into a list of clazz; null for null or empty input.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
