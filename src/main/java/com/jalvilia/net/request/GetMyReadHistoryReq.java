/*
 * Paged request for read history at version "2.0". It takes the user id as a constructor argument
 * rather than reading UserSession, so the caller decides which id is sent.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * @Title: GetMyReadHistoryReq
 * @Description: 获取阅读记录
 */
public class GetMyReadHistoryReq extends BaseRequest {

    /**
     * version": "2.0",
     * "userId": "string",
     * "pageIndex": 0,
     * "pageSize": 0
     */
    private String userId;
    private int pageIndex;
    private int pageSize;

    public GetMyReadHistoryReq(String _userId, int _pageIndex, int _pageSize) {
        super("getMyReadHistory", "2.0");
        userId = _userId;
        pageIndex = _pageIndex;
        pageSize = _pageSize;
    }
}
