package com.sky.sea.net.response;

import java.util.List;

/** One page of an article's comments (getNewArticleCommendList). */
public class GetNewArticleCommendListResponse {
    private String lastCommendTime;
    private List<com.jalvilia.net.response.ArticleCommentResponse> list;

    public String getLastCommendTime() {
        return lastCommendTime;
    }

    public List<com.jalvilia.net.response.ArticleCommentResponse> getList() {
        return list;
    }
}
