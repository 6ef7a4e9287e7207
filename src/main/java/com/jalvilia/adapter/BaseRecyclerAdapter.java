/*
 * Generic RecyclerView adapter that only passes the context and data list to MultiItemTypeAdapter,
 * adding no behavior of its own.
 */
package com.jalvilia.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
