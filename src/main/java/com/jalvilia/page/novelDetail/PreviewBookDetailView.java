/*
 * Receives PreviewBookDetailPresenter's non-null replies, one method per request; the two collect
 * callbacks instead receive a null list and the flag "1" after adding or "0" after removing.
 */
package com.jalvilia.page.novelDetail;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GuessLikeResp;
import com.jalvilia.net.response.NovelDetailCommentsResp;

import java.util.List;

/** What the detail screen is told once each of PreviewBookDetailPresenter's calls succeeds. */
public interface PreviewBookDetailView {
    void onGetNovelDetailInfoSuccess(GetNovelDetailInfoResp respData);

    void onLoadCommentSuccess(NovelDetailCommentsResp respData);

    void onLoadGuessULikeSuccess(GuessLikeResp respData);

    void onAddToMyCollectSuccess(List<String> dataList, String isCollect);

    void onRemoveMyCollectSuccess(List<String> dataList, String isCollect);

    void onDoReadingSuccess(ChapterBean data);
}
