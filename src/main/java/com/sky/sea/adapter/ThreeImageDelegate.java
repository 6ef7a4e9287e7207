package com.sky.sea.adapter;

import android.app.Activity;

import callback.BackDataListener;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.novel.jalvilia.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** One viewed-article row: the article's title and its comment count. */
public class ThreeImageDelegate<T extends ArticleNewPageListResponse> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final List<GetShareInfoResponse> shareInfoList;
    private final boolean showDelete;

    private String complainUrl;
    private String catalogid;
    private BackDataListener backDataListener;

    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfoList, boolean showDelete, String complainUrl, String catalogid, boolean showMore) {
        this(activity, shareInfoList, showDelete);
        this.complainUrl = complainUrl;
        this.catalogid = catalogid;
    }

    public void setComplainUrl(String complainUrl) {
        this.complainUrl = complainUrl;
    }

    public void setOnBackDataListener(BackDataListener backDataListener) {
        this.backDataListener = backDataListener;
    }

    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfoList, boolean showDelete) {
        this.activity = activity;
        this.shareInfoList = shareInfoList;
        this.showDelete = showDelete;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hot_article_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        holder.setText(R.id.tv_hot_article_title, item.getTitle());
        holder.setText(R.id.tv_hot_article_comment_num, "" + item.getCommentNum());
    }
}
