/*
 * Holds one user id given by the caller for method "delHistory", version "1.0".
 */
package com.jalvilia.page.search.entity;

import com.example.mvvm.baseNet.BaseRequest;

//删除历史记录
public class DelHistoryRequest extends BaseRequest {

    private String userId;

    public DelHistoryRequest(String userId) {
        super("delHistory", "1.0");
        this.userId = userId;
    }

}
