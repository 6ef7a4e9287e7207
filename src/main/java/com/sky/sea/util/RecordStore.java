/*
 * Loads and saves the whole record list as one JSON string under one SPUtils key, so each save
 * replaces everything stored before.
 */
package com.sky.sea.util;

import android.content.Context;

import com.belsavan.ad.utils.SPUtils;
import com.google.gson.Gson;
import com.sky.sea.net.request.RecordInfo;

import java.util.ArrayList;
import java.util.List;

/** The article page's stored scroll records (preference "ArticleBrowserRecord", JSON). */
public class RecordStore {
    public RecordStore(Context context) {
    }

    public ArrayList<RecordInfo> load() {
        List<RecordInfo> list = RecordInfo.getclazz2(SPUtils.getString("ArticleBrowserRecord", ""));
        // The parsed list is copied into an ArrayList; null from getclazz2 is passed through as
        // null.
        return list == null ? null : new ArrayList<>(list);
    }

    public void save(ArrayList<RecordInfo> list) {
        SPUtils.putString("ArticleBrowserRecord", new Gson().toJson(list));
    }
}
