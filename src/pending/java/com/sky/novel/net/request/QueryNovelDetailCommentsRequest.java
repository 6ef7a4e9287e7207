package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class QueryNovelDetailCommentsRequest extends BaseRequest {


    public String userId;
    public String novelId;

    public QueryNovelDetailCommentsRequest( String novelId) {
        // Despite the class name, the server method called is queryNovelTagDetails.
        super("queryNovelTagDetails", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }
}
