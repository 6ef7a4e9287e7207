/*
 * Request for sendNovelParagraphComment, version 1.0, posting comment text against one paragraph,
 * found by novel, chapter and paragraph id, for the user id UserSession returns.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:发送评论
 */

public class SendNovelParagraphCommentRequest extends BaseRequest {

    public String userId;
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String content;

    /**
     * Content is stored exactly as given, and the pid argument fills paragraphId.
     */
    public SendNovelParagraphCommentRequest(String novelId, String chapterId, String pid, String content) {
        super("sendNovelParagraphComment", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
        this.chapterId = chapterId;
        paragraphId = pid;
        this.content = content;
    }

}
