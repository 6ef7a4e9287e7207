/*
 * Reports an ad video callback for a novel chapter under action "adVideoCallback" version "1.0".
 * All four values come from the caller, including the user id, rather than from a session. Getters
 * and setters cover userId, novelId and chapterNo; advertiseType is set only in the constructor.
 */
package com.sky.novel.net.request;

import core.network.api.request.BaseRequest;

/**
 * @Title: AdVideoCallbackReq
 * @Package com.sky.novel.net.request
 */
public class AdVideoCallbackReq extends BaseRequest {

    private String  userId;
    private String  novelId;
    private String  chapterNo;
    private int    advertiseType;

    public AdVideoCallbackReq(String    userId,
                              String    novelId,
                              String    chapterNo,
                              int    advertiseType) {
        super("adVideoCallback", "1.0");

        this.userId = userId ;
        this.novelId = novelId  ;
        this.chapterNo = chapterNo ;
        this.advertiseType = advertiseType ;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
