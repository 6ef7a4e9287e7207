/*
 * ArticlePresenterImpl calls cancelLoading once the article-list request is done, and never calls
 * showLoading or msg.
 */
package com.sky.sea.home.hotarticle;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.ArticleListResponse;

import java.util.List;

/** What HotArticlePresenter answers the hot-article list with. */
public interface ArticleListView {
    void showLoading(String string);

    void cancelLoading();

    void msg(String string);

    /**
     * The second argument is the same list as Gson JSON text.
     */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String GetArticleShareInforesultJson);

    void getArticleListSuccess(ArticleListResponse articleListResponse, boolean load);

    void getArticleListError();
}
