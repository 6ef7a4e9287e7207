/*
 * Builds one getNewArticleCommendList request for an article, with the current user's id and the
 * page fields, all as strings.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class GetNewArticleCommendListRequest extends BaseRequest {
    /**
     * Read from UserSession when the object is built, after the BaseRequest constructor and before
     * the constructor body.
     */
    private String userid = UserSession.getUserId();
    private String articleId;
    private String lastCommendTime;
    private String pageSize;
    private String pageIndex;

    public GetNewArticleCommendListRequest(String articleId, String lastCommendTime, String pageSize, String pageIndex) {
        super("getNewArticleCommendList", "2.0");
        this.articleId = articleId;
        this.lastCommendTime = lastCommendTime;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return pageIndex;
    }
}
