/*
 * Serves the viewed-articles list: each method posts its request through PostEngine, with no
 * Activity passed, and answers the BrowseListener given at construction. The record-list and clear
 * requests call cancelLoading from done, while the share-info request leaves the loading state
 * alone. This class never calls showLoading.
 */
package com.sky.sea.home.history;

import com.google.gson.Gson;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** Sends the viewed-articles list's requests through PostEngine and answers the listener. */
public class ArticleBrowsePresenter implements ArticlePresenter {
    private final BrowseListener listener;

    public ArticleBrowsePresenter(BrowseListener listener) {
        this.listener = listener;
    }

    @Override
    public void getArticleShareInfo(GetAticleShareInfoReq request) {
        PostEngine.request(request, new RtReqCallBack<List<GetShareInfoResponse>>() {
            @Override
            public void onSuccess(List<GetShareInfoResponse> data) {
                // The list goes out both as objects and as the JSON text Gson makes of it, e.g. an
                // empty list as "[]".
                listener.GetAticleShareInfoSuccess(data, new Gson().toJson(data));
            }
        });
    }

    @Override
    public void getUserArticleBrowesRecord(GetUserArticleBrowesRecordRequest request, boolean loadMore) {
        PostEngine.request(request, new RtReqCallBack<List<ArticleNewPageListResponse>>() {
            @Override
            public void onSuccess(List<ArticleNewPageListResponse> data) {
                // loadMore is not sent; it is captured and returned with the page.
                listener.getUserArticleBrowesRecordSuccess(data, loadMore);
            }

            @Override
            public void onFail() {
                listener.getUserArticleBrowesRecordError();
            }

            @Override
            public void done() {
                listener.cancelLoading();
            }
        });
    }

    @Override
    public void emptyArticleBrowesRecord(EmptyArticleBrowesRecordRequest request) {
        PostEngine.request(request, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response body is ignored; success alone signals that the records were
                // cleared.
                listener.emptyArticleBrowesRecordSuccess();
            }

            @Override
            public void done() {
                listener.cancelLoading();
            }
        });
    }
}
