/*
 * Receives the hot-article results from HotArticlePresenterImpl; cancelLoading is called from the
 * list request's done callback.
 */
package com.sky.sea.home.work;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.ArticleListResponse;

import java.util.List;

/** What HotArticlePresenter answers the hot-article screen with. */
public interface HotArticleView {
    void showLoading(String string);

    void cancelLoading();

    void msg(String string);

    /**
     * The second argument is the Gson JSON form of list.
     */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String GetArticleShareInforesultJson);

    void getArticleListSuccess(ArticleListResponse articleListResponse, boolean load);

    void getArticleListError();
}
