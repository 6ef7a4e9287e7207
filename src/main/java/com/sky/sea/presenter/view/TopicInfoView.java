/*
 * Answers for TopicInfoPresenter. Only the discussion list has an error method; the other requests
 * surface success alone.
 */
package com.sky.sea.presenter.view;

import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;

/** What TopicInfoPresenter reports a topic's detail, discussion, votes and follow state to. */
public interface TopicInfoView {
    void getTopicDetailSuccess(GetArticleTopicDetailResponse response);

    void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse response);

    void getTopicHotDiscussListError();

    void getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse response, boolean isMore);

    /**
     * Receives the server's raw string from the follow request, not a parsed boolean.
     */
    void saveAttentionTopicSuccess(String isAttentiond);

    void commitHuatiVoteSuccess(int position);

    void cancelHuatiVoteSuccess(int position);

    void msg(String msg);

    void showLoading(String msg);

    void cancelLoading();
}
