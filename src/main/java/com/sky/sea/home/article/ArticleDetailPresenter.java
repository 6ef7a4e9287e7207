/*
 * Each method posts its request through PostEngine with the host Activity found by activity(),
 * then forwards the answer to the matching ArticleView callback. Only the topic recommendation
 * also reports failure. Values the caller passes alongside a request, such as a comment and its
 * position, come back unchanged in the success callback, so the view can update the right row
 * without storing them.
 */
package com.sky.sea.home.article;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;

/** Sends an article page's requests through PostEngine and hands the answers to its view. */
public class ArticleDetailPresenter implements ArticlePresenter {
    private final ArticleView view;

    public ArticleDetailPresenter(ArticleView view) {
        this.view = view;
    }

    private Activity activity() {
        // The view must be a Fragment or an Activity. For a Fragment, requireActivity throws if
        // the fragment is not attached when the request is sent.
        return view instanceof Fragment ? ((Fragment) view).requireActivity() : (Activity) view;
    }

    @Override
    public void loadTopicRecommend(GetTopicArticleRecommendRequest request) {
        // Data and failure both return through the view; this class neither shows nor hides a
        // loading indicator.
        PostEngine.request(request, activity(), new RtReqCallBack<GetTopicArticleRecommendResponse>() {
            @Override
            public void onSuccess(GetTopicArticleRecommendResponse data) {
                view.getTopicArticleRecommendSuccess(data);
            }

            @Override
            public void onFail() {
                view.getTopicArticleRecommendError();
            }
        });
    }

    @Override
    public void getArticleHotCommendFromDetail(GetArticleHotCommendFromDetailRequest request) {
        PostEngine.request(request, activity(), new RtReqCallBack<GetNewArticleCommendListResponse>() {
            @Override
            public void onSuccess(GetNewArticleCommendListResponse data) {
                view.getArticleHotCommendFromDetailSuccess(data);
            }
        });
    }

    @Override
    public void updateArticleZan(UpdateArticleZanRequest request) {
        PostEngine.request(request, activity(), new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.updateArticleZanSuccess(data);
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isTopic, int clickIndex, int contentOffsTop) {
        PostEngine.request(request, activity(), new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // isTopic, clickIndex and contentOffsTop are not sent; they are captured and
                // handed back with the request once it succeeds.
                view.updateCommendZanSuccess(request, isTopic, clickIndex, contentOffsTop);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse targetData, int position) {
        PostEngine.request(request, activity(), new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.deleteMessageSuccess(targetData, position);
            }
        });
    }
}
