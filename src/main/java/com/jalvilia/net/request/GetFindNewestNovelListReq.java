/*
 * Paged request for the newest novels on the find page, sent as action "GetFindNewestNovelList"
 * version "1.0". The long queryTime is passed through as given, alongside page index and size; the
 * user id comes from the session.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetFindNewestNovelListReq extends BaseRequest {

    /**
     * version": "1.0",
     * "userId": "string",
     * "pageIndex": 0,
     * "pageSize": 0
     * "queryTime": 0
     */
    public String userId;
    private int pageIndex;
    private int pageSize;
    private long queryTime;

    public GetFindNewestNovelListReq(int _pageIndex, int _pageSize, long _queryTime) {
        super("GetFindNewestNovelList", "1.0");
        userId = UserSession.getUserId();
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        queryTime = _queryTime;
    }
}
