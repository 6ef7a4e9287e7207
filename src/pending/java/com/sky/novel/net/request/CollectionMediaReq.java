package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class CollectionMediaReq extends BaseRequest {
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

    public CollectionMediaReq(int authonId, int option) {
        // Version 2.0. The meaning of the option values is not defined here, and both ints are
        // stored unchecked.
        super("collectionMedia", "2.0");
        this.authonId = authonId;
        this.option = option;
    }
}
