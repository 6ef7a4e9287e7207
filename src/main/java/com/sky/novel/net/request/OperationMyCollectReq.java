/*
 * Request whose method name is chosen by the caller, always at version 1.0. It carries a user id
 * and novel id, both passed in rather than read from UserSession, and accessors allow either to be
 * replaced later.
 */
package com.sky.novel.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * userId	用户id
 * novelId	小说id
 */

public class OperationMyCollectReq extends BaseRequest {

    private String userId;
    private String novelId;

    public OperationMyCollectReq(String method, String userId, String novelId) {
        super(method, "1.0");
        this.userId = userId;
        this.novelId = novelId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
