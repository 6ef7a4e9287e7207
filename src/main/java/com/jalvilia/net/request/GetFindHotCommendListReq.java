/*
 * Paged request for the find page's hot comment list under action "getFindHotCommentList"; page
 * index and size pass through unchecked, and the user id comes from the session.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetFindHotCommendListReq extends BaseRequest {

    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetFindHotCommendListReq(int _pageIndex,int _pageSize) {
        super("getFindHotCommentList", "1.0");
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        userId = UserSession.getUserId();
    }
}
