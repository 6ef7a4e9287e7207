/*
 * Request for an author's home page info; the author id comes from the caller, and the user id is
 * read from the session inside the constructor after the superclass constructor has run.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * @Title: GetAuthonHomePageInfoReq
 * @Package com.sky.novel.net.request
 */
public class GetAuthonHomePageInfoReq extends BaseRequest {

//     * "version":"1.0",
//     * "authonId":"string",
//     * "userId":"string"

    public String authonId ;
    public String userId ;

    public GetAuthonHomePageInfoReq(String _authonId) {
        super("getAuthonHomePageInfo", "1.0");
        authonId = _authonId ;
        userId = UserSession.getUserId() ;
    }
}
