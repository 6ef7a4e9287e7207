/*
 * Asks "getArticleCommendList" for a page of comments after a given comment id, for the user in
 * the session.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleCommendListRequest extends BaseRequest {
    /**
     * The initializer runs after super returns and before the constructor body, so it captures the
     * session's user id at build time.
     */
    private String userid = UserSession.getUserId();
    private String lastCommendId;
    private int pageSize;
    private int pageIndex;
    public GetArticleCommendListRequest(String lastCommendId, int pageSize, int pageIndex) {
        super("getArticleCommendList", "2.0");
        this.lastCommendId = lastCommendId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

}
