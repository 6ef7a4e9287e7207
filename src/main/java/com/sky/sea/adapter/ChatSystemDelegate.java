package com.sky.sea.adapter;

import android.app.Activity;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.novel.jalvilia.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** A line of a comment list that is no comment (a notice from the app), shown small and centred. */
public class ChatSystemDelegate implements ItemViewDelegate<Object> {
    private final Activity activity;

    public ChatSystemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_system_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return !(item instanceof ArticleCommentResponse);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        holder.setText(R.id.tv_comment_system, String.valueOf(item));
    }
}
