package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class GetNovelDetailInfoReq extends BaseRequest {
    /**
     *{
     * "version": "1.0",
     * "language": "string",
     * "novelId": "string",
     * "userId": "string"
     *}
     */

    private String language;

    private String novelId;

    private String userId;

    /**
     * The caller supplies language, which setLanguage can change later. userId is read from the
     * session here and has no setter, so it stays fixed.
     */
    public GetNovelDetailInfoReq(String _language, String _novelId) {
        super("getNovelDetailInfo", "1.0");
        this.language = _language;
        this.novelId = _novelId;
        this.userId = UserSession.getUserId() ;
    }

    public String getLanguage() {
        return language;
    }

    public String getNovelId() {
        return novelId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }
}
