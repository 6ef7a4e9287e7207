/*
 * Receives the my-topics results from MyTopicPresenter.
 */
package com.sky.sea.home.work;

import com.sky.sea.net.response.GetMyChatRoomListResponse;

/** What MyTopicPresenter answers the my-topics screen with. */
public interface IMyTopicView {
    void showLoading(String msg);

    void cancelLoading();

    void msg(String msg);

    /**
     * The flag is the one given to getMyChatRoomList, returned unchanged.
     */
    void getMyChatRoomListSuccess(GetMyChatRoomListResponse response, boolean mIsshowProgressbar);

    void getMyChatRoomListError();

    void dealMessageRedDotSuccess();
}
