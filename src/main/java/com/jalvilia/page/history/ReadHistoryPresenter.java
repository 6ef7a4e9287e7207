/*
 * Sends reading-history and shelf requests through JavaToKotlinNet and reports to the
 * ReadHistoryView held since construction; the constructor's Context is not kept. History results
 * come through RtReqCallBack's onSuccess, onFail and done, while the shelf add uses a plain
 * callback that reports only a non-null result.
 */
package com.jalvilia.page.history;

import android.content.Context;

import com.example.mvvm.utils.UserSession;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetMyReadHistoryReq;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.page.read.RtReqCallBack;

import java.util.List;

/**
 * Loads the reading history a page at a time (getMyReadHistory) and puts a book on the shelf
 * (addCollect), answering through ReadHistoryView.
 */
public class ReadHistoryPresenter {
    private final ReadHistoryView view;

    public ReadHistoryPresenter(Context context, ReadHistoryView view) {
        this.view = view;
    }

    public void loadReadHistory(int pageIndex, int pageSize) {
        // pageIndex is handed back to the view so it can tell a page-1 reload from an appended
        // page.
        JavaToKotlinNet.INSTANCE.getMyReadHistory(new GetMyReadHistoryReq(UserSession.getUserId(), pageIndex, pageSize), new RtReqCallBack<List<MyReadHistoryBean>>() {
            @Override
            public void onSuccess(List<MyReadHistoryBean> list) {
                view.onGetMyReadHistorySuccess(list, pageIndex);
            }

            @Override
            public void onFail() {
                view.onGetMyReadHistoryError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }

    public void addBookshelf(Context context, String userId, String novelId) {
        JavaToKotlinNet.INSTANCE.addToCollect(novelId, new J2KCallBack() {
            @Override
            public void backT(Object t) {
                // A null result makes no call at all, so the row keeps its add button.
                if (t != null) view.onAddBookshelfSuccess(novelId);
            }
        });
    }
}
