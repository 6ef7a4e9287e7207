/*
 * Serves the replies list: each call sends one PostEngine request without an activity and answers
 * CommentView. The page index, parent comment or list positions captured with the request come
 * back with the answer. The page load reports both outcomes through
 * getReplyArticleCommendListSuccess, with null data on failure. It is also the only request that
 * clears the loading state.
 */
package com.sky.sea.presenter;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.presenter.view.CommentView;

/** Sends the requests of the list of the replies to the user's comments through PostEngine and answers its view. */
public class CommentRespondedPresenter implements CommentPresenter {
    private final CommentView view;

    public CommentRespondedPresenter(CommentView view) {
        this.view = view;
    }

    @Override
    public void getReplyArticleCommendList(GetReplyArticleCommendListRequest request) {
        // Already an int, so no parsing is needed. Each call captures its own index, so a page
        // such as 1 comes back paired with that index even if loads overlap.
        int pageIndex = request.getPageIndex();
        PostEngine.request(request, new RtReqCallBack<GetNewArticleCommendListResponse>() {
            @Override
            public void onSuccess(GetNewArticleCommendListResponse data) {
                view.getReplyArticleCommendListSuccess(data, pageIndex);
            }

            @Override
            public void onFail() {
                // Null marks the failed page, so the view must handle a null response here.
                view.getReplyArticleCommendListSuccess(null, pageIndex);
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parentResponse, int position) {
        // parentResponse is not part of the request; it comes back with the new reply so the view
        // can attach the reply under that comment.
        PostEngine.request(request, new RtReqCallBack<ArticleCommentResponse>() {
            @Override
            public void onSuccess(ArticleCommentResponse data) {
                view.sendChatMessageSuccess(data, parentResponse, position);
            }

            @Override
            public void onFail() {
                view.sendChatMessageError();
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isChildFloor, int parentIndex, int position) {
        // There is no failure handler, so a rejected like never reaches the view.
        PostEngine.request(request, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.updateCommendZanSuccess(request, isChildFloor, parentIndex, position);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse response, int position) {
        PostEngine.request(request, new RtReqCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                view.deleteMessageSuccess(response, position);
            }
        });
    }
}
