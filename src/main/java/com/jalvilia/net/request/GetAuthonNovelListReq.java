/*
 * Request listing an author's novels under action "getAuthonNovelList" version "1.0"; only the
 * author id is supplied by the caller, and the user id is taken from the session during
 * construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * @Title: GetAuthonNovelListReq
 * @Package com.sky.novel.net.request
 */
public class GetAuthonNovelListReq extends BaseRequest {

//     * "version":"1.0",
    /**
     * "authonId":"string",
     * "userId":"string"
     */

    public String authonId ;
    public String userId ;

    public GetAuthonNovelListReq(String _authonId) {
        super("getAuthonNovelList", "1.0");
        this.authonId = _authonId;
        userId = UserSession.getUserId() ;
    }
}
