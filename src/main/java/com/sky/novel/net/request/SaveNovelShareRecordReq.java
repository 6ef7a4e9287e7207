/*
 * Request for saveNovelShareRecord, version 1.0, logging a share of one novel with an origin code,
 * stamped with the user id UserSession returns at construction.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveNovelShareRecordReq extends BaseRequest{

    /**
     * userId : 1
     * novelId : 1
     * originCode : 1
     */

    private String userId;
    private String novelId;
    /**
     * originCode has no getter or setter, so only the constructor can set it.
     */
    private String originCode;

    public SaveNovelShareRecordReq(String novelId, String originCode) {
        super("saveNovelShareRecord", "1.0");
        this.userId = UserSession.getUserId();
        this.novelId = novelId;
        this.originCode = originCode;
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
