/*
 * Request for getNovelParagraphCommentTopTabInfo, version 1.0, naming one paragraph by novel,
 * chapter and paragraph id for the session user; the pid argument becomes paragraphId.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetNovelParagraphCommentTopTabInfoRequest extends BaseRequest {

    public String userId, novelId, chapterId, paragraphId;

    public GetNovelParagraphCommentTopTabInfoRequest(String novelId, String chapterId, String pid) {
        super("getNovelParagraphCommentTopTabInfo", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
        this.chapterId = chapterId;
        paragraphId = pid;

    }

}
