/*
 * Claims chat-room entries of type "1" and shows their message content as a single line in
 * item_comment_system_layout, the same layout used for types "2" and "3".
 */
package com.sky.sea.adapter.Delagate;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** A row of an article chat's head (GetChatRoomListResponse of type "1"): the article's title line. */
public class ChatTitleItemRecyclerViewDelagate implements ItemViewDelegate<Object> {
    public ChatTitleItemRecyclerViewDelagate(Activity context, Lifecycle lifecycle) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_system_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // A null type does not match, and the instanceof check runs before the cast.
        return item instanceof GetChatRoomListResponse && "1".equals(((GetChatRoomListResponse) item).getmType());
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // The cast relies on isForViewType having matched this item.
        holder.setText(R.id.tv_comment_system, ((GetChatRoomListResponse) item).getMessageContent());
    }
}
