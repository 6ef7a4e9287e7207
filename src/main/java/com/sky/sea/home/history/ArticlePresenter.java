/*
 * Declares the viewed-articles list's requests; ArticleBrowsePresenter sends them and reports to
 * BrowseListener.
 */
package com.sky.sea.home.history;

import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;

/** The viewed-articles list's requests. */
public interface ArticlePresenter {
    void getArticleShareInfo(GetAticleShareInfoReq request);

    /**
     * loadMore is returned with the result, not sent.
     */
    void getUserArticleBrowesRecord(GetUserArticleBrowesRecordRequest request, boolean loadMore);

    void emptyArticleBrowesRecord(EmptyArticleBrowesRecordRequest request);
}
