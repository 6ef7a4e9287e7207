package com.sky.sea.net.response;

import java.util.List;

/** One page of articles. */
public class ArticleListResponse {
    private List<ArticleNewPageListResponse> articleList;

    public List<ArticleNewPageListResponse> getArticleList() {
        return articleList;
    }
}
