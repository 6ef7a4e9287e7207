/*
 * Claims only the article-list item whose banner type is "hot", and only when loadHotComment was
 * true at construction. Its row shows no title and, as the count, the number of entries in the hot
 * list it was given.
 */
package com.sky.sea.adapter;

import android.app.Activity;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import callback.BackDataListener;

/** The hot-comment row of the recommend column: shown for the "hot" marker item when hot comments are loaded. */
public class HotListDelegate implements ItemViewDelegate<ArticleNewPageListResponse> {
    /**
     * Fixed at construction; when false, this delegate matches no item, so "hot" items must be
     * claimed by another delegate.
     */
    private final boolean loadHotComment;
    private final Activity activity;
    private final BackDataListener backDataListener;
    private final List<RecommendNewsListResponse> hotList;

    public HotListDelegate(boolean loadHotComment, Activity activity, BackDataListener backDataListener, List<RecommendNewsListResponse> hotList) {
        this.loadHotComment = loadHotComment;
        this.activity = activity;
        this.backDataListener = backDataListener;
        // The caller's list is stored by reference, so entries added to it later change the count
        // at the next bind.
        this.hotList = hotList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hot_article_layout;
    }

    @Override
    public boolean isForViewType(ArticleNewPageListResponse item, int position) {
        // "hot".equals(...) is null-safe against a missing banner type.
        return loadHotComment && "hot".equals(item.getTypeBanner());
    }

    @Override
    public void convert(ViewHolder holder, ArticleNewPageListResponse item, int position) {
        // The title is set to empty so the row shows no title.
        holder.setText(R.id.tv_hot_article_title, "");
        // The count is read at bind time: a hot list of 4 entries shows "4".
        holder.setText(R.id.tv_hot_article_comment_num, "" + hotList.size());
    }
}
