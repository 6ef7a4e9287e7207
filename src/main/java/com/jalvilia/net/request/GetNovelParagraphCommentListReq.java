/*
 * Builds the request for getNovelParagraphCommentList, version 1.0. It pairs the session user id
 * with a novel, chapter and paragraph, a page window, and an optional hot comment id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:获取段评论列表
 */
public class GetNovelParagraphCommentListReq extends BaseRequest {

    public String userId;
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String pageIndex;
    public String pageSize;
    private String hotCommentId = "";

    public GetNovelParagraphCommentListReq(String novelId, String chapterId, String pid, int page, int count, String hotCommentIdStr) {
        super("getNovelParagraphCommentList", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
        this.chapterId = chapterId;
        paragraphId = pid;
        // Page and count become decimal strings, so page 2 with count 20 is sent as "2" and "20".
        pageIndex = "" + page;
        pageSize = "" + count;
        // A null hot comment id leaves the field at its empty-string default.
        if (hotCommentIdStr != null)
            hotCommentId = hotCommentIdStr;
    }

}
