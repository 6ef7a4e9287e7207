/*
 * Sends the followed-topic request through PostEngine and passes the list or the failure to the
 * view, clearing the loading state in done.
 */
package com.sky.sea.presenter;

import android.app.Activity;

import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.sky.sea.presenter.view.BaseView;

import java.util.List;

/** Loads the topics the user follows. */
public class AttentionTopicPresenter {
    private final BaseView view;

    public AttentionTopicPresenter(BaseView view) {
        this.view = view;
    }

    public void getAttentionTopicList(GetAttentionTopicListRequest request) {
        // The view is cast to Activity on each call, so it must be an Activity or
        // ClassCastException is thrown before anything is sent.
        PostEngine.request(request, (Activity) view, new RtReqCallBack<List<GetAttentionTopicListResponse>>() {
            @Override
            public void onSuccess(List<GetAttentionTopicListResponse> data) {
                view.getAttentionTopicListSuccess(data);
            }

            @Override
            public void onFail() {
                view.getAttentionTopicListError();
            }

            @Override
            public void done() {
                view.cancelLoading();
            }
        });
    }
}
