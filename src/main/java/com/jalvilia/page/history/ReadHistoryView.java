package com.jalvilia.page.history;

import com.jalvilia.net.response.MyReadHistoryBean;

import java.util.List;

/**
 * What ReadHistoryPresenter reports back to the reading history screen.
 */
public interface ReadHistoryView {
    void showLoading(String message);

    void cancelLoading();

    void onGetMyReadHistoryError();

    void msg(String msg);

    /** index is the page that was asked for. */
    void onGetMyReadHistorySuccess(List<MyReadHistoryBean> list, int index);

    void onAddBookshelfSuccess(String novelId);
}
