/*
 * Request for queryHeChengTaskDetail, version 1.0, whose only payload is the user id UserSession
 * returns at construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryHeChengTaskDetailReq extends BaseRequest {


    /**
     * userId : 1
     */

    public String userId;

    public QueryHeChengTaskDetailReq() {
        super("queryHeChengTaskDetail", "1.0");
        this.userId = UserSession.getUserId();
    }
}
