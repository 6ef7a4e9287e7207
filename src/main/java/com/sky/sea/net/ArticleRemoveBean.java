package com.sky.sea.net;

import com.sky.sea.net.response.ArticleNewPageListResponse;

/** Posted on the event bus when an action in ArticleOperatingDialog is taken on an article of a list page. */
public class ArticleRemoveBean {
    private String fromPage;
    private ArticleNewPageListResponse article;
    private MoreType moreType;

    public ArticleRemoveBean(String fromPage, ArticleNewPageListResponse article, MoreType moreType) {
        this.fromPage = fromPage;
        this.article = article;
        this.moreType = moreType;
    }

    public MoreType getType() {
        return moreType;
    }

    public String getmCatalogid() {
        return fromPage;
    }

    public ArticleNewPageListResponse getItem() {
        return article;
    }
}
