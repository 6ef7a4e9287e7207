/*
 * Asks "getMyChatRoomList" for a page of the session user's chat rooms, given a page index and the
 * caller's lastPageData string.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetMyChatRoomListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String pageIndex;
    private String lastPageData;
    public GetMyChatRoomListRequest(String pageIndex, String lastPageData) {
        super("getMyChatRoomList", "2.0");
        this.pageIndex = pageIndex;
        this.lastPageData = lastPageData;
    }
}
