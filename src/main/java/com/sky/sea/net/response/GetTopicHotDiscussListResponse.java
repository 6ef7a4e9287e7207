/*
 * Holds one page of a topic's discussion. pageTime is a string that this class never interprets,
 * and articleList is null when the key is absent.
 */
package com.sky.sea.net.response;

import java.util.List;

/** One page of a topic's discussion (getTopicHotDiscussList). */
public class GetTopicHotDiscussListResponse {
    private String pageTime;
    private List<TopicHotDiscussListResponse> articleList;

    public String getPageTime() {
        return pageTime;
    }

    public List<TopicHotDiscussListResponse> getArticleList() {
        return articleList;
    }
}
