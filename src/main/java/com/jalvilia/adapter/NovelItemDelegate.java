/*
 * Binds one NovelBean to a novel row for a multi-type RecyclerView adapter, which asks each
 * delegate for its layout and whether it takes an item, then calls convert with the row's holder.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilia.net.response.NovelBean;
import com.novel.jalvilia.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** A novel row (cover, name, author, summary) of a BaseRecyclerAdapter list, as the newest-novel list shows it. */
public class NovelItemDelegate implements ItemViewDelegate<NovelBean> {
    private final Context context;

    public NovelItemDelegate(Context context, List<NovelBean> data) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_new_list_main_new;
    }

    @Override
    public boolean isForViewType(NovelBean item, int position) {
        // Every NovelBean is taken, at any position; no item is refused.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, NovelBean novel, int position) {
        holder.setText(R.id.tv_bookname, novel.name);
        holder.setText(R.id.tv_bookauthor, novel.getAuthor());
        holder.setText(R.id.tv_bookdesc, novel.getSummary());
        // The default book cover shows while the photo loads.
        Glide.with(context).load(novel.getPhoto()).placeholder(R.drawable.ic_book_list_default).into((ImageView) holder.getView(R.id.iv_book));
    }
}
