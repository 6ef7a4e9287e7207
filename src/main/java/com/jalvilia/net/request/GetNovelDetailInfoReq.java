/*
 * Request for a novel's detail info, sent as action "getNovelDetailInfo" version "1.0". The
 * two-argument constructor sets the language, the novel id and the session user id; the
 * four-argument one delegates to it and then adds a page index and a chapter id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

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
     * Stays 0, and chapterId stays null, unless the four-argument constructor is used.
     */
    private int pageIndex;

    private String chapterId;

    public GetNovelDetailInfoReq(String _language, String _novelId) {
        super("getNovelDetailInfo", "1.0");
        this.language = _language;
        this.novelId = _novelId;
        this.userId = UserSession.getUserId() ;
    }

    public GetNovelDetailInfoReq(String _language, String _novelId, int _pageIndex, String _chapterId) {
        this(_language, _novelId);
        this.pageIndex = _pageIndex;
        this.chapterId = _chapterId;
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
