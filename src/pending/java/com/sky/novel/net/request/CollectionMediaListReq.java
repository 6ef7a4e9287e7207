package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class CollectionMediaListReq extends BaseRequest {
    /**
     * "version":"2.0",
     * "userId":"string"
     */
    public String userId = UserSession.getUserId();
    public CollectionMediaListReq() {
        // Uses version 2.0, not 1.0. The only payload field is the session userId.
        super("collectionMediaList", "2.0");
    }
}
