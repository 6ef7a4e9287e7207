/*
 * Wraps one comment id and the session user id, captured at creation, for the
 * "getMyArticleCommendList" request.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetMyArticleCommendListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String commendId;
    public GetMyArticleCommendListRequest(String commendId) {
        super("getMyArticleCommendList", "2.0");
        this.commendId = commendId;
    }
}
