/*
 * Paged request for the user's novel comment list, sent as action "getMyNovelCommendList" version
 * "1.0"; page index and size pass through as given, and the user id comes from the session.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetMyNovelCommendListReq extends BaseRequest {
    /**
     *  version"1.0",
     * "userId":"string",
     * "pageIndex":0,
     * "pageSize":0
     */

    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetMyNovelCommendListReq(int _pageIndex,int _pageSize){
        super("getMyNovelCommendList", "1.0");
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        userId = UserSession.getUserId();
    }

}
