package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class GetFindHotCommendListReq extends BaseRequest {

    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetFindHotCommendListReq(int _pageIndex,int _pageSize) {
        // The call name spells Comment while the class name spells Commend, so search by the
        // string.
        super("getFindHotCommentList", "1.0");
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        userId = UserSession.getUserId();
    }
}
