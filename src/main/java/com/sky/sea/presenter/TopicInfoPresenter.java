/*
 * Wraps seven topic-page requests, each sent through PostEngine with the topic screen's activity
 * and answered on a TopicInfoView. Only the discussion-page load reports failure and clears the
 * loading state. The detail, vote info, follow and vote calls report success alone, and a like
 * reports nothing. Values the view needs to apply an answer, the isMore flag and the vote
 * positions, are kept in the callbacks rather than sent.
 */
package com.sky.sea.presenter;

import android.app.Activity;

import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.presenter.view.TopicInfoView;

/** Loads a topic's detail, discussion page and vote, and sends follows, likes and votes. */
public class TopicInfoPresenter {
    private final TopicInfoView view;
    private final Activity activity;

    public TopicInfoPresenter(TopicInfoView view) {
        this.view = view;
        // The view must itself be an Activity; any other TopicInfoView makes this cast throw
        // ClassCastException when the presenter is built.
        this.activity = (Activity) view;
    }

    public void getArticleTopicDetail(GetArticleTopicDetailRequest request) {
        PostEngine.request(request, activity, new RtReqCallBack<GetArticleTopicDetailResponse>() {
            @Override
            public void onSuccess(GetArticleTopicDetailResponse data) {
                view.getTopicDetailSuccess(data);
            }
        });
    }

    /**
     * isMore is not sent; it returns with the page so the view can tell a further page from the
     * first one.
     */
    public void getTopicHotDiscussList(GetTopicHotDiscussListlRequest request, boolean isMore) {
        PostEngine.request(request, activity, new RtReqCallBack<GetTopicHotDiscussListResponse>() {
            @Override
            public void onSuccess(GetTopicHotDiscussListResponse data) {
                view.getTopicHotDiscussListSuccess(data, isMore);
            }

            @Override
            public void onFail() {
                view.getTopicHotDiscussListError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }

    public void getHuatiVoteInfo(GetHuatiVoteInfoRequest request) {
        PostEngine.request(request, activity, new RtReqCallBack<GetHuatiVoteInfoResponse>() {
            @Override
            public void onSuccess(GetHuatiVoteInfoResponse data) {
                view.getHuatiVoteInfoSuccess(data);
            }
        });
    }

    public void saveAttentionTopic(SaveAttentionTopicRequest request) {
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The server's string is handed on unchanged, and the view receives it as the
                // follow state.
                view.saveAttentionTopicSuccess(data);
            }
        });
    }

    public void updateArticleZan(UpdateArticleZanRequest request) {
        // The like is fire-and-forget: neither outcome calls the view.
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    public void commitHuatiVote(CommitHuatiVoteRequest request, int position) {
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // position tells the view which item to update and is the only thing passed back;
                // cancelHuatiVote below works the same way.
                view.commitHuatiVoteSuccess(position);
            }
        });
    }

    public void cancelHuatiVote(CancelHuatiVoteRequest request, int position) {
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.cancelHuatiVoteSuccess(position);
            }
        });
    }
}
