package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class QueryHeChengTaskDetailReq extends BaseRequest {


    /**
     * userId : 1
     */

    public String userId;

    /**
     * Carries only the session userId. No task id is sent.
     */
    public QueryHeChengTaskDetailReq() {
        super("queryHeChengTaskDetail", "1.0");
        this.userId = UserSession.getUserId();
    }
}
