/*
 * Declares two requests answered later; the load flag travels with the list request and comes back
 * unchanged with its answer.
 */
package com.sky.sea.home.work;

import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.ArticleListHotRequest;

/** The hot-article screen's requests. */
public interface HotArticlePresenter {
    void getArticleShareInfo(GetAticleShareInfoReq request);

    void getHotArticleList(ArticleListHotRequest request, boolean load);
}
