/*
 * Builds the "queryCardClassInfo" request at version "1.0"; the no-argument form leaves
 * showReadPage null, the other form sets it.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryCardClassInfoReq extends BaseRequest {

    public QueryCardClassInfoReq() {
        super("queryCardClassInfo", "1.0");
    }
    private String showReadPage;

    public QueryCardClassInfoReq(String showReadPage) {
        super("queryCardClassInfo", "1.0");
        this.showReadPage = showReadPage;
    }
}
