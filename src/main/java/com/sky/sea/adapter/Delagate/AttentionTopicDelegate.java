/*
 * Binds a followed-topic item into the attention-topic row layout, and isForViewType returns true
 * for every item, so every row of an adapter holding only this delegate uses this layout.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** One followed topic in TopicListActivity: picture, title and how many users joined. */
public class AttentionTopicDelegate implements ItemViewDelegate<GetAttentionTopicListResponse> {
    /**
     * Used both to format the joined-users string and as the scope Glide ties the image load to.
     */
    private final Context context;

    public AttentionTopicDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_attention_topic_layout;
    }

    @Override
    public boolean isForViewType(GetAttentionTopicListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetAttentionTopicListResponse item, int position) {
        // A null title leaves the label empty; any other title is wrapped in hash marks, so
        // "Travel" shows as "#Travel#" and an empty string shows as "##".
        holder.setText(R.id.tv_attention_topic_title, item.getTopicTitle() == null ? "" : "#" + item.getTopicTitle() + "#");
        // The count goes through the has_users_joined format string; a null count leaves the label
        // empty rather than formatting "null".
        holder.setText(R.id.tv_attention_topic_join, item.getJoinUserNum() == null ? "" : context.getString(com.belsavan.easyad.R.string.has_users_joined, item.getJoinUserNum()));
        // default_topic_bg is shown until the image arrives.
        Glide.with(context).load(item.getTopicImage()).placeholder(R.mipmap.default_topic_bg).into((ImageView) holder.getView(R.id.iv_attention_topic_image));
    }
}
