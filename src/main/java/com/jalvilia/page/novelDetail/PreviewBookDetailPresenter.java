/*
 * Turns each detail-screen action into one JavaToKotlinNet call, building the request from the ids
 * passed in, and forwards a non-null reply to the matching PreviewBookDetailView callback. The
 * only state is the view given at construction, so the calls need no set order.
 */
package com.jalvilia.page.novelDetail;

import android.content.Context;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.DoReadingReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.request.GuessULikeReq;
import com.jalvilia.net.request.QueryNovelDetailCommentsReq;

/** The detail screen's requests; each success is handed to the view, a failure is dropped. */
public class PreviewBookDetailPresenter {
    private final PreviewBookDetailView view;

    public PreviewBookDetailPresenter(PreviewBookDetailView view) {
        this.view = view;
    }

    public void loadNovelDetail(Context context, String userId, String novelId) {
        // A null reply means onGetNovelDetailInfoSuccess is never called for this request.
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(new GetNovelDetailInfoReq(userId, novelId), data -> { if (data != null) view.onGetNovelDetailInfoSuccess(data); });
    }

    public void loadCommentList(Context context, String novelId) {
        JavaToKotlinNet.INSTANCE.novelDetailComments(new QueryNovelDetailCommentsReq(novelId), data -> { if (data != null) view.onLoadCommentSuccess(data); });
    }

    public void loadGuessULike(Context context, String novelId) {
        JavaToKotlinNet.INSTANCE.guessULike(new GuessULikeReq(novelId), data -> { if (data != null) view.onLoadGuessULikeSuccess(data); });
    }

    public void addToMyCollect(Context context, String userId, String novelId) {
        // The reply itself is not forwarded: the view gets a null list and the fixed flag "1".
        JavaToKotlinNet.INSTANCE.addToCollect(novelId, data -> { if (data != null) view.onAddToMyCollectSuccess(null, "1"); });
    }

    public void removeMyCollect(Context context, String userId, String novelId) {
        // Mirrors addToMyCollect, but reports the flag "0".
        JavaToKotlinNet.INSTANCE.removeCollect(novelId, data -> { if (data != null) view.onRemoveMyCollectSuccess(null, "0"); });
    }

    public void doReading(Context context, String userId, String novelId, String chapterId) {
        // The ChapterBean in the reply is passed to the view as is.
        JavaToKotlinNet.INSTANCE.doReading(new DoReadingReq(userId, novelId, chapterId), data -> { if (data != null) view.onDoReadingSuccess(data); });
    }
}
