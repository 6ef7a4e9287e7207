/*
 * Callbacks the presenter calls after each request; cancelLoading comes before the success or
 * error call of the same answer.
 */
package com.jalvilia.page.follow;

import com.jalvilia.net.response.NovelBean;

import java.util.List;

/**
 * What BookRackFragment is told by BookrackPresenter.
 */
public interface BookrackView {
    void msg(String msg);

    void showLoading(String msg);

    void cancelLoading();

    void onGetMyCollectSuccess(List<NovelBean> list, int pageIndex);

    void onGetMyCollectError();

    void onRemoveMyCollectSuccess(List<String> mList, String novelId, int pos);
}
