/*
 * Request fetching the current user's author follow list, sent as action "collectionMediaList"
 * version "2.0"; only the session user id is attached.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetAuthorFollow extends BaseRequest {
    /**
     * "version":"2.0",
     * "userId":"string"
     */
    public String userId = UserSession.getUserId();
    public GetAuthorFollow() {
        super("collectionMediaList", "2.0");
    }
}
