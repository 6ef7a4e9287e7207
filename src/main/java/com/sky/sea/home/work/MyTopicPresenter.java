/*
 * Forwards the chat-room list and red-dot requests to PostEngine and reports results on the
 * IMyTopicView. The list request reports success, failure and the end of loading, while the
 * red-dot request reports only success.
 */
package com.sky.sea.home.work;

import com.jalvilia.page.read.RtReqCallBack;
import com.sky.novel.net.PostEngine;
import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;
import com.sky.sea.net.response.GetMyChatRoomListResponse;

/** Sends the my-topics screen's requests through PostEngine and answers the view. */
public class MyTopicPresenter implements IMyTopicPresenter {
    private final IMyTopicView view;

    public MyTopicPresenter(IMyTopicView view) {
        this.view = view;
    }

    @Override
    public void getMyChatRoomList(GetMyChatRoomListRequest request, boolean mIsshowProgressbar) {
        PostEngine.request(request, new RtReqCallBack<GetMyChatRoomListResponse>() {
            @Override
            public void onSuccess(GetMyChatRoomListResponse data) {
                // mIsshowProgressbar is captured from the call and given back with the list.
                view.getMyChatRoomListSuccess(data, mIsshowProgressbar);
            }

            @Override
            public void onFail() {
                view.getMyChatRoomListError();
            }

            @Override
            public void done() {
                // Loading ends in done, separately from the success and error calls.
                view.cancelLoading();
            }
        });
    }

    @Override
    public void dealMessageRedDot(DealMessageRedDotRequest request) {
        PostEngine.request(request, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The reply body is ignored; reaching onSuccess is all the view is told.
                view.dealMessageRedDotSuccess();
            }
        });
    }
}
