/*
 * Request for recommendedListBottom, version 1.0, carrying the session user id, the current novel
 * id and novelIdList, a single string passed through unchanged.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class RecommendedListBottomReq extends BaseRequest {

    public String userId;
    public String novelId;
    public String novelIdList;

    public RecommendedListBottomReq( String novelId,String novelIdList) {
        super("recommendedListBottom", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
        this.novelIdList = novelIdList;
    }
}
