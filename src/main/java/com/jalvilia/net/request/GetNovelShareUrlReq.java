/*
 * Request for getNovelShareUrl, version 1.0, holding the user id UserSession returns at
 * construction and the novel id passed in; the accessors let either be read or replaced
 * afterwards.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetNovelShareUrlReq extends BaseRequest{

    /**
     * userId : 1
     * novelId : 1
     */

    private String userId;
    private String novelId;

    public GetNovelShareUrlReq(String novelId) {
        super("getNovelShareUrl", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
