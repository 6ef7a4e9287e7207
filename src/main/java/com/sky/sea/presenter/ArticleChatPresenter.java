/*
 * Turns each chat-screen call into one PostEngine request tied to the host activity and routes the
 * typed answer to the matching ArticleChatView method. Values the view needs back, such as the
 * page index, the replied-to comment and list positions, are captured in the callback rather than
 * sent, so each answer says what it belongs to. Only the comment-page load clears the loading
 * state, and only a send toggles the send control. The delete and comment-like calls report
 * success alone.
 */
package com.sky.sea.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.sky.sea.presenter.view.ArticleChatView;

/** Sends an article chat's requests through PostEngine and hands the answers to its view. */
public class ArticleChatPresenter implements ChatPresenter {
    private final ArticleChatView view;
    /**
     * Resolved once in the constructor and passed to every request as its host.
     */
    private final Activity activity;

    public ArticleChatPresenter(ArticleChatView view) {
        this.view = view;
        // The view must be a Fragment already attached to an activity, or requireActivity throws
        // IllegalStateException. Otherwise it must be an Activity, or the cast throws
        // ClassCastException. A fragment keeps the activity captured here.
        this.activity = view instanceof Fragment ? ((Fragment) view).requireActivity() : (Activity) view;
    }

    @Override
    public void getNewArticleCommendList(GetNewArticleCommendListRequest request) {
        // The page index is parsed before the request goes out, so a non-numeric string throws
        // NumberFormatException and nothing is sent. For example, "3" becomes 3 and is handed to
        // both the success and the error callback, so the view knows which page the answer is for.
        int pageIndex = Integer.parseInt(request.getPageIndex());
        PostEngine.request(request, activity, new RtReqCallBack<GetNewArticleCommendListResponse>() {
            @Override
            public void onSuccess(GetNewArticleCommendListResponse data) {
                view.getNewArticleCommendListSuccess(data, pageIndex);
            }

            @Override
            public void onFail() {
                view.getNewArticleCommendListError(pageIndex);
            }

            @Override
            public void done() {
                // The loading state is cleared here in done, not in onSuccess or onFail.
                view.cancelLoading();
            }
        });
    }

    @Override
    public void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request) {
        // There is no done override, so this request never cancels the view's loading state.
        PostEngine.request(request, activity, new RtReqCallBack<GetTopicViewPointArticleDetailResponse>() {
            @Override
            public void onSuccess(GetTopicViewPointArticleDetailResponse data) {
                view.getTopicViewPointArticleDetailSuccess(data);
            }

            @Override
            public void onFail() {
                view.getTopicViewPointArticleDetailError();
            }
        });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse targetData, int position) {
        // Disabled before the request so the view can block a second send while this one is
        // pending; done turns it back on.
        view.canSendMessage(false);
        PostEngine.request(request, activity, new RtReqCallBack<ArticleCommentResponse>() {
            @Override
            public void onSuccess(ArticleCommentResponse data) {
                // targetData and position come back untouched so the view can place the new
                // comment beside the one it answers.
                view.sendChatMessageSuccess(data, targetData, position);
            }

            @Override
            public void onFail() {
                view.sendChatMessageError();
            }

            @Override
            public void done() {
                view.canSendMessage(true);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse targetData, int position) {
        // Only success reaches the view; a failed delete produces no view call.
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.deleteMessageSuccess(targetData, position);
            }
        });
    }

    @Override
    public void deleteArticleList(DeleteArticleListRequest request) {
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.deleteArticleListSuccess();
            }
        });
    }

    @Override
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // The result is dropped: no view method is called on success or on failure.
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isNiceCommend, int typePosition, int floorPosition) {
        PostEngine.request(request, activity, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The original request and both positions are echoed back so the view can find the
                // liked comment in whichever list isNiceCommend selects.
                view.updateCommendZanSuccess(request, isNiceCommend, typePosition, floorPosition);
            }
        });
    }

    @Override
    public void getArticleHotCommend(GetArticleHotCommendRequest request) {
        // The hot and own-comment callbacks are default no-ops in ArticleChatView, so only views
        // that override them react.
        PostEngine.request(request, activity, new RtReqCallBack<GetNewArticleCommendListResponse>() {
            @Override
            public void onSuccess(GetNewArticleCommendListResponse data) {
                view.getArticleHotCommendSuccess(data);
            }

            @Override
            public void onFail() {
                view.getArticleHotCommendError();
            }
        });
    }

    @Override
    public void getMyArticleCommendList(GetMyArticleCommendListRequest request) {
        PostEngine.request(request, activity, new RtReqCallBack<GetNewArticleCommendListResponse>() {
            @Override
            public void onSuccess(GetNewArticleCommendListResponse data) {
                view.getMyArticleCommendListSuccess(data);
            }

            @Override
            public void onFail() {
                view.getMyArticleCommendListError();
            }
        });
    }
}
