/*
 * Declares the three requests of one home article list, answered later since each returns nothing.
 */
package com.sky.sea.home.main;

import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.RecommendNewsListRequest;

/** Requests of a home article list (one column). */
public interface IArticleListPresenter {
    void getArticleShareInfo(GetAticleShareInfoReq request);

    /**
     * isLoadMore is passed back untouched with the answer.
     */
    void getArticleList(ArticleListRequest request, boolean isLoadMore);

    void getRecommendNewsList(RecommendNewsListRequest request);
}
