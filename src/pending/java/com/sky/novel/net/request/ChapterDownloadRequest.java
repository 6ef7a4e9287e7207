package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class ChapterDownloadRequest extends BaseRequest {
    /**
     * "version":"1.0",
     * "userId":"string",
     * "chapterId":integer
     */
    public String userId = UserSession.getUserId();
    /**
     * A long, unlike the String chapterId fields elsewhere; the field list above gives it as an
     * integer.
     */
    public long chapterId;

    public ChapterDownloadRequest(long chapterId) {
        super("chapterDownload", "1.0");
        this.chapterId = chapterId;
    }
}
