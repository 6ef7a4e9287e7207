/*
 * Request for queryCardClassInfo, version 1.0, carrying only the user id from the core.base.common
 * UserSession.
 */
package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

/**
 * Describe:
 * userId	用户id
 */
public class QueryCardClassInfoReq extends BaseRequest {

    private String userId;

    public QueryCardClassInfoReq() {
        super("queryCardClassInfo", "1.0");
        userId = UserSession.getUserId();
    }
}
