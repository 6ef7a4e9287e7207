/*
 * Paged request for the user's chapter comments, sent as action "getChapterComments"; page index
 * and size come from the caller unchecked, and the user id comes from the session.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetMyChapterCommendsReq extends BaseRequest {
    /**
     *  version"1.0",
     * "userId":"string",
     * "pageIndex":0,
     * "pageSize":0
     */
    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetMyChapterCommendsReq(int _pageIndex,int _pageSize) {
        super("getChapterComments", "1.0");
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        userId = UserSession.getUserId();
    }
}
