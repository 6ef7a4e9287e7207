/*
 * Claims CommentHeadBean items in a list of Object and sets their header text from the bean's
 * type. Every other item is left to the other delegates of the list.
 */
package com.sky.sea.adapter;

import android.app.Activity;

import com.novel.jalvilia.R;
import com.sky.sea.net.CommentHeadBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The header line over a comment section (hot or newest comments), shown small and centred. */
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
        return item instanceof CommentHeadBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Type 1 selects the hot-comments string; any other value gets the newest-comments string.
        holder.setText(R.id.tv_comment_system, activity.getString(((CommentHeadBean) item).getType() == 1
                ? R.string.hot_comments : R.string.new_comments));
    }
}
