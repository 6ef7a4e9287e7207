/*
 * Forwards one home article list's three requests to PostEngine and turns each answer into a call
 * on the IArticleListView given at construction. Every method builds an anonymous RtReqCallBack,
 * so the view hears back later through that callback, not before the method returns. No state
 * besides the view is kept, so requests may overlap and their answers may come back in any order.
 */
package com.sky.sea.home.main;

import com.google.gson.Gson;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.RecommendNewsListRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;

import java.util.List;

/** Sends a home article list's requests through PostEngine and answers the view. */
public class ArticleListPresenter implements IArticleListPresenter {
    /**
     * Set once; every callback of every request calls into it.
     */
    private final IArticleListView view;

    public ArticleListPresenter(IArticleListView view) {
        this.view = view;
    }

    @Override
    public void getArticleShareInfo(GetAticleShareInfoReq request) {
        PostEngine.request(request, new RtReqCallBack<List<GetShareInfoResponse>>() {
            @Override
            public void onSuccess(List<GetShareInfoResponse> data) {
                // The list is handed over together with its Gson JSON text, built fresh here; only
                // onSuccess is overridden, so a failed share-info request makes no call on the
                // view.
                view.GetAticleShareInfoSuccess(data, new Gson().toJson(data));
            }
        });
    }

    @Override
    public void getArticleList(ArticleListRequest request, boolean isLoadMore) {
        PostEngine.request(request, new RtReqCallBack<ArticleListResponse>() {
            @Override
            public void onSuccess(ArticleListResponse data) {
                // isLoadMore is captured from the call and passed back unchanged, so the view
                // receives the same flag the caller sent with this request.
                view.getArticleListSuccess(data, isLoadMore);
            }

            @Override
            public void onFail() {
                view.getArticleListError();
            }

            @Override
            public void done() {
                // Loading is ended in done, separately from the success and error calls above.
                view.cancelLoading();
            }
        });
    }

    @Override
    public void getRecommendNewsList(RecommendNewsListRequest request) {
        PostEngine.request(request, new RtReqCallBack<List<RecommendNewsListResponse>>() {
            @Override
            public void onSuccess(List<RecommendNewsListResponse> data) {
                view.recommendNewsListSuccess(data);
            }

            @Override
            public void onFail() {
                view.recommendNewsListError();
            }
        });
    }
}
