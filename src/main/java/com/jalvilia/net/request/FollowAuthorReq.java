/*
 * Request carrying a follow operation on an author, sent as action "collectionMedia" version
 * "2.0"; option and authonId come from the caller and userId from the session.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class FollowAuthorReq extends BaseRequest {
    /**
     * "version":"2.0",
     * "userId":"string",
     * "authonId":0,
     * "option":0
     */
    public String userId = UserSession.getUserId();
    public int authonId;
    // 操作
    public int option;

    public FollowAuthorReq(int authonId, int option) {
        super("collectionMedia", "2.0");
        this.authonId = authonId;
        this.option = option;
    }
}
