/*
 * Claims article-list items whose banner type is "Topic" and shows a topic title in
 * item_comment_system_layout. The title comes from topicData, set through setTopicData, and not
 * from the item, so every matching row shows the same text.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/** The topic row under a topic article (an ArticleNewPageListResponse of type "Topic"). */
public class ChatTopicDelegate implements ItemViewDelegate<Object> {
    /**
     * Null until setTopicData is called; convert then shows an empty line.
     */
    private GetTopicArticleRecommendResponse topicData;

    public ChatTopicDelegate(Context context) {
    }

    /**
     * Only stores the value; rows already on screen keep the old title until the adapter binds
     * them again.
     */
    public void setTopicData(GetTopicArticleRecommendResponse topicData) {
        this.topicData = topicData;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_system_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // "Topic".equals(...) is null-safe, so items without a banner type fall to other
        // delegates.
        return item instanceof ArticleNewPageListResponse && "Topic".equals(((ArticleNewPageListResponse) item).getTypeBanner());
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        holder.setText(R.id.tv_comment_system, topicData == null ? "" : topicData.getTopicTitle());
    }
}
