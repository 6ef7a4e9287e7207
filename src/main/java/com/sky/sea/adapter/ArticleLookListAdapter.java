package com.sky.sea.adapter;

import android.content.Context;

import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** The viewed-articles and viewed-topics list; rows are drawn by the delegates added to it. */
public class ArticleLookListAdapter extends BaseRecyclerAdapter<ArticleNewPageListResponse> {
    public ArticleLookListAdapter(Context context, List<ArticleNewPageListResponse> datas) {
        super(context, datas);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
