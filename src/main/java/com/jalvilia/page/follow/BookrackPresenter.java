/*
 * Starts bookshelf requests through JavaToKotlinNet and routes each answer to the BookrackView
 * given at construction. Every answer first calls cancelLoading, then reports: a null shelf list
 * becomes onGetMyCollectError, while a null removal result reports nothing further.
 */
package com.jalvilia.page.follow;

import android.app.Activity;

import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetBookRack;
import com.jalvilia.net.response.NovelBean;

import java.util.Collections;
import java.util.List;

/**
 * The bookshelf's calls (getBookRack, removeCollect); each answer goes to the BookrackView.
 */
public class BookrackPresenter {

    private final BookrackView view;

    public BookrackPresenter(BookrackView view) {
        this.view = view;
    }

    public void getMyCollect(Activity activity, String userId, int pageIndex, int pageSize) {
        // pageIndex is captured by the callback and handed back, so the view knows which page this
        // answer belongs to.
        JavaToKotlinNet.INSTANCE.getBookRack(new GetBookRack(pageIndex, pageSize), new J2KCallBackWithT<List<NovelBean>>() {
            @Override
            public void backT(List<NovelBean> list) {
                view.cancelLoading();
                if (list == null) view.onGetMyCollectError();
                else view.onGetMyCollectSuccess(list, pageIndex);
            }
        });
    }

    public void removeMyCollect(Activity activity, String userId, String novelId, int pos) {
        JavaToKotlinNet.INSTANCE.removeCollect(novelId, new J2KCallBack() {
            @Override
            public void backT(Object s) {
                view.cancelLoading();
                // The removed id is passed both alone and wrapped in a one-element immutable list,
                // together with the row position.
                if (s != null) view.onRemoveMyCollectSuccess(Collections.singletonList(novelId), novelId, pos);
            }
        });
    }
}
