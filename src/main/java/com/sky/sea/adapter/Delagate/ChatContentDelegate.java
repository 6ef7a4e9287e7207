/*
 * Claims chat-room entries whose type is "3" and shows their message content as one line in
 * item_comment_system_layout, the same layout the type "1" and "2" delegates use.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** A row of an article chat's head (GetChatRoomListResponse of type "3"): a content line. */
public class ChatContentDelegate implements ItemViewDelegate<Object> {
    public ChatContentDelegate(Context context) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_system_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The instanceof test runs first, so the cast is reached only for chat-room entries;
        // "3".equals(...) keeps a null type from throwing.
        return item instanceof GetChatRoomListResponse && "3".equals(((GetChatRoomListResponse) item).getmType());
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // The cast holds because the adapter calls convert only for items this delegate's
        // isForViewType accepted.
        holder.setText(R.id.tv_comment_system, ((GetChatRoomListResponse) item).getMessageContent());
    }
}
