/*
 * Binds every my-topics entry into item_my_topic_layout with its title and an unread badge.
 */
package com.sky.sea.adapter;

import android.content.Context;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetMyChatRoomListItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** One row of the my-topics list: the topic's title and its unread count. */
public class MyTopicItemDelegate implements ItemViewDelegate<GetMyChatRoomListItem> {
    private final Context context;

    public MyTopicItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_my_topic_layout;
    }

    @Override
    public boolean isForViewType(GetMyChatRoomListItem item, int position) {
        // Accepts every entry, so this is the only layout such a list uses.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetMyChatRoomListItem item, int position) {
        holder.setText(R.id.tv_my_topic_title, item.getTitle());
        // The badge shows only when the unread count is above zero: 3 shows "3", and 0 or any
        // negative value leaves it blank.
        holder.setText(R.id.tv_my_topic_unread, item.getUnreadNum() > 0 ? "" + item.getUnreadNum() : "");
    }
}
