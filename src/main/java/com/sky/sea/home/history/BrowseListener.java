/*
 * ArticleBrowsePresenter calls cancelLoading itself when the record or clear request finishes. It
 * never calls showLoading or msg.
 */
package com.sky.sea.home.history;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** What ArticleBrowsePresenter answers the viewed-articles list with. */
public interface BrowseListener {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * params holds the same list as Gson JSON text.
     */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> value, String params);

    /**
     * loadMore is the flag the request was made with.
     */
    void getUserArticleBrowesRecordSuccess(List<ArticleNewPageListResponse> response, boolean loadMore);

    void getUserArticleBrowesRecordError();

    void emptyArticleBrowesRecordSuccess();
}
