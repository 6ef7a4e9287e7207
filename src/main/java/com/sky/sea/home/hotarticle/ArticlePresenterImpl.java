/*
 * Posts each request through PostEngine without an Activity and forwards the answer to the
 * ArticleListView given at construction. Only the article-list request reports failure and ends
 * the loading state.
 */
package com.sky.sea.home.hotarticle;

import com.google.gson.Gson;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.ArticleListHotRequest;
import com.sky.sea.net.response.ArticleListResponse;

import java.util.List;

/** Sends the hot-article list's requests through PostEngine and answers the view. */
public class ArticlePresenterImpl implements ArticlePresenter {
    private final ArticleListView view;

    public ArticlePresenterImpl(ArticleListView view) {
        this.view = view;
    }

    @Override
    public void requestShareInfo(GetAticleShareInfoReq request) {
        PostEngine.request(request, new RtReqCallBack<List<GetShareInfoResponse>>() {
            @Override
            public void onSuccess(List<GetShareInfoResponse> data) {
                // The list goes out both as objects and as Gson JSON text, e.g. an empty list as
                // "[]". This class forwards no failure for this request.
                view.GetAticleShareInfoSuccess(data, new Gson().toJson(data));
            }
        });
    }

    @Override
    public void requestArticleList(ArticleListHotRequest request, boolean load) {
        PostEngine.request(request, new RtReqCallBack<ArticleListResponse>() {
            @Override
            public void onSuccess(ArticleListResponse data) {
                // load is not sent; it is captured and returned with the response.
                view.getArticleListSuccess(data, load);
            }

            @Override
            public void onFail() {
                view.getArticleListError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }
}
