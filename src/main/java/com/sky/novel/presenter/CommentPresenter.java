/*
 * Turns the comment screen's paging arguments into a getNovelCommendListWithMeReq and sends it
 * through PostEngine with the stored context. The result goes to
 * CommentView.onGetCommentListSuccess and a failure to onGetCommentListError. No other view
 * callback is used here.
 */
package com.sky.novel.presenter;

import android.content.Context;

import com.jalvilia.net.request.getNovelCommendListWithMeReq;
import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.response.MyNovelComment_New;

/** Loads a novel's comment pages for CommentListActivity. */
public class CommentPresenter {
    private final Context context;
    private final CommentView view;

    public CommentPresenter(Context context, CommentView view) {
        this.context = context;
        this.view = view;
    }

    public void loadComments(String novelId, String pageFlag, String pageIndex, String pageSize, String hotCommentId) {
        // pageSize and pageIndex arrive as strings; a non-numeric value throws
        // NumberFormatException before any request goes out. The request takes the size before the
        // index, the reverse of this method's order.
        PostEngine.request(new getNovelCommendListWithMeReq(novelId, pageFlag, Integer.parseInt(pageSize), Integer.parseInt(pageIndex), hotCommentId), context,
                new RtReqCallBack<MyNovelComment_New>() {
                    @Override
                    public void onSuccess(MyNovelComment_New data) {
                        view.onGetCommentListSuccess(data);
                    }

                    @Override
                    public void onFail() {
                        view.onGetCommentListError();
                    }
                });
    }
}
