package com.sky.sea.adapter;

import android.app.Activity;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** One viewed-topic row: the topic's title and its comment count. */
public class TopicHeaderDelegate implements ItemViewDelegate<ArticleNewPageListResponse> {
    private final Activity activity;

    public TopicHeaderDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hot_article_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        holder.setText(R.id.tv_hot_article_title, item.getTitle());
        holder.setText(R.id.tv_hot_article_comment_num, "" + item.getCommentNum());
    }
}
