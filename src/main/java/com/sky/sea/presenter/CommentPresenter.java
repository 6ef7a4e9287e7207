/*
 * Contract implemented by CommentRespondedPresenter. All its methods return void, so answers reach
 * the caller only through its CommentView.
 */
package com.sky.sea.presenter;

import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;

/** The requests of the list of the replies to the user's comments. */
public interface CommentPresenter {
    void getReplyArticleCommendList(GetReplyArticleCommendListRequest request);

    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parentResponse, int position);

    /**
     * isChildFloor, parentIndex and position locate the liked comment or reply and come back
     * unchanged in the view's success call.
     */
    void updateCommendZan(UpdateCommendZanRequest request, boolean isChildFloor, int parentIndex, int position);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse response, int position);
}
