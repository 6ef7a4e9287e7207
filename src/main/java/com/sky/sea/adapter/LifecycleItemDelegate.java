/*
 * Claims article-list items whose banner type is "Topic" and shows their title and comment count
 * in item_hot_article_layout.
 */
package com.sky.sea.adapter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The topic-block row of an article list (an item made with banner type "Topic"), bound to the host's lifecycle. */
public class LifecycleItemDelegate implements ItemViewDelegate<ArticleNewPageListResponse> {
    private final Activity activity;
    private final Lifecycle lifecycle;

    public LifecycleItemDelegate(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hot_article_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        // The string comparison is null-safe, and every other banner type is left to other
        // delegates.
        return "Topic".equals(item.getTypeBanner());
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        // The title is passed as is.
        holder.setText(R.id.tv_hot_article_title, item.getTitle());
        // Concatenation turns the count into text, so 12 shows as "12".
        holder.setText(R.id.tv_hot_article_comment_num, "" + item.getCommentNum());
    }
}
