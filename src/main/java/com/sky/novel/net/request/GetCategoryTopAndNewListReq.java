/*
 * Paged request for a category's listing, sent as action "getTabBookshop". The session user id is
 * stored twice, in userid and in userId, each from its own session read. Only categoryId has an
 * accessor.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetCategoryTopAndNewListReq extends BaseRequest {
    private String categoryId;
    private int pageIndex;
    private int pageSize;
    private String userid;
    private String userId;

    public GetCategoryTopAndNewListReq(String categoryId, int pageIndex, int pageSize) {
        super("getTabBookshop", "1.0");
        this.categoryId = categoryId ;
        this.pageIndex = pageIndex ;
        this.pageSize = pageSize;
        this.userid = UserSession.getUserId();
        userId=UserSession.getUserId();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
