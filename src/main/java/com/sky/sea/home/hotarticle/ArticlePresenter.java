/*
 * Declares the hot-article list's requests; ArticlePresenterImpl sends them and answers through
 * ArticleListView.
 */
package com.sky.sea.home.hotarticle;

import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.ArticleListHotRequest;

/** The hot-article list's requests. */
public interface ArticlePresenter {
    void requestShareInfo(GetAticleShareInfoReq request);

    void requestArticleList(ArticleListHotRequest request, boolean load);
}
