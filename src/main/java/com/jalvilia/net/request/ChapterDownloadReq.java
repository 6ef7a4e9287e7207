/*
 * Request to download one chapter by its numeric long id, tagged with the session's current user
 * id and sent as action "chapterDownload" at version "1.0".
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class ChapterDownloadReq extends BaseRequest {
    /**
     * "version":"1.0",
     * "userId":"string",
     * "chapterId":integer
     */
    public String userId = UserSession.getUserId();
    public long chapterId;

    public ChapterDownloadReq(long chapterId) {
        super("chapterDownload", "1.0");
        this.chapterId = chapterId;
    }
}
