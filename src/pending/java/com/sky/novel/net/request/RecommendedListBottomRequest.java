package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class RecommendedListBottomRequest extends BaseRequest {

    public String userId;
    public String novelId;
    /**
     * A single String, not a list, so the caller must build its format.
     */
    public String novelIdList;

    public RecommendedListBottomRequest( String novelId,String novelIdList) {
        super("recommendedListBottom", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
        this.novelIdList = novelIdList;
    }
}
