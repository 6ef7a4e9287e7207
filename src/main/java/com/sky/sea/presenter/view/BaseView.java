/*
 * Receives the followed-topic list or an error, plus cancelLoading from the request's done
 * callback. AttentionTopicPresenter calls neither msg nor showLoading.
 */
package com.sky.sea.presenter.view;

import com.sky.sea.net.response.GetAttentionTopicListResponse;

import java.util.List;

/** What AttentionTopicPresenter reports the followed-topic list to (TopicListActivity). */
public interface BaseView {
    void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> list);

    void getAttentionTopicListError();

    void msg(String str);

    void cancelLoading();

    void showLoading(String str);
}
