/*
 * Supplies the chat footer layout for every CommentFootBean in a list of mixed Object items, and
 * the row takes no data from the item.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;

import com.novel.jalvilia.R;
import com.sky.sea.net.CommentFootBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The footer row a list shows when it has nothing else (CommentFootBean). */
public class ChatFooterDelegate implements ItemViewDelegate<Object> {
    private final Context context;

    public ChatFooterDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_footer_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Matching is by type alone, so each CommentFootBean at any position gets one footer row.
        return item instanceof CommentFootBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
    }
}
