package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class ChapterDownloadListRequest extends BaseRequest{

    public String userId = UserSession.getUserId();
    //userId	String	N	用户Id
    public String novelId;
    //novelId	String	N	书籍id

    public ChapterDownloadListRequest(String novelId) {
        // Only novelId is supplied; userId is the session id read when this object is created.
        super("chapterDownloadList", "1.0");
        this.novelId = novelId;
    }
}
