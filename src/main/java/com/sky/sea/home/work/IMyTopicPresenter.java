/*
 * Declares the my-topics screen's two requests, answered later.
 */
package com.sky.sea.home.work;

import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;

/** The my-topics screen's requests. */
public interface IMyTopicPresenter {
    /**
     * MyTopicPresenter only hands the flag back with the answer.
     */
    void getMyChatRoomList(GetMyChatRoomListRequest request, boolean mIsshowProgressbar);

    void dealMessageRedDot(DealMessageRedDotRequest request);
}
