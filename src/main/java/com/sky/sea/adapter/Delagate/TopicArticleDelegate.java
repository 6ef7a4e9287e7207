/*
 * Binds discussion entries of any type except "30" into a discussion row.
 * TopicUserOpinionArticleDelegate reuses this binding but claims only type "30", so between them
 * the two delegates cover every entry. Text fields fall back to empty and counts fall back to "0".
 * Three views share one listener that gets the view and the adapter position at tap time.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.novel.jalvilia.R;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * An article in a topic's discussion (any type but "30"): title, summary, comment count and the
 * like button; taps on the comment and like views go to the listener with the adapter position.
 */
public class TopicArticleDelegate implements ItemViewDelegate<Object> {
    /**
     * Protected so that the subclass can reuse these fields.
     */
    protected final Context context;
    /**
     * Can be replaced later through setTopicId.
     */
    protected String topicId;
    protected final ITopicItemOnClick listener;

    public TopicArticleDelegate(Context context, String topicId, ITopicItemOnClick listener) {
        this.context = context;
        this.topicId = topicId;
        this.listener = listener;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_discuss_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // A null type is not "30", so it lands here rather than in the opinion delegate.
        return item instanceof TopicHotDiscussListResponse && !"30".equals(((TopicHotDiscussListResponse) item).getType());
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {
        TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) object;
        holder.setText(R.id.tv_discuss_user, TextUtils.isEmpty(item.getNickName()) ? "" : item.getNickName());
        holder.setText(R.id.tv_discuss_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.setText(R.id.tv_discuss_summary, TextUtils.isEmpty(item.getSummary()) ? "" : item.getSummary());
        // An empty or null count shows "0"; unlike the comment rows, zero is displayed here.
        holder.setText(R.id.tv_discuss_comment_count, TextUtils.isEmpty(item.getCommentNum()) ? "0" : item.getCommentNum());
        holder.setText(R.id.tv_topic_praise_count, TextUtils.isEmpty(item.getZanNum()) ? "0" : item.getZanNum());
        // Only "1" shows the liked icon.
        holder.setImageResource(R.id.iv_topic_praise, "1".equals(item.getIsZan()) ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
        // The position is read when the tap happens, so it stays correct after items shift.
        View.OnClickListener click = v -> listener.onInItemViewClickListener(v, holder.getAdapterPosition());
        // The comment area, the like icon and the like count all report through the same callback;
        // the listener tells them apart by the view's id.
        holder.setOnClickListener(R.id.rl_comment, click);
        holder.setOnClickListener(R.id.iv_topic_praise, click);
        holder.setOnClickListener(R.id.tv_topic_praise_count, click);
    }
}
