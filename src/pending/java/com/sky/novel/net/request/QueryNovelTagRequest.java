package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class QueryNovelTagRequest extends BaseRequest {


    /**
     * userId : 1
     * labelId : 1
     */

    public String userId;
    public String labelId;

    /**
     * The labelId comes from the caller. The userId is read from the session when the request is
     * built.
     */
    public QueryNovelTagRequest( String labelId) {
        super("queryNovelTag", "1.0");
        userId = UserSession.getUserId();
        this.labelId = labelId;
    }
}
