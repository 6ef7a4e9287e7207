package com.sky.sea.adapter.Delagate;

import android.content.Context;

import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

/** A user's opinion (type "30") in a topic's discussion, shown like an article row. */
public class TopicUserOpinionArticleDelegate extends TopicArticleDelegate {

    public TopicUserOpinionArticleDelegate(Context context, String topicId, ITopicItemOnClick listener) {
        super(context, topicId, listener);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof TopicHotDiscussListResponse && "30".equals(((TopicHotDiscussListResponse) item).getType());
    }
}
