/*
 * Request deleting a paragraph comment, addressed by its novel, chapter, paragraph and comment ids
 * together, under action "deleteNovelParagraphComment". All four ids are copied from the caller;
 * the user id is read from the session.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class DeleteNovelParagraphCommentRequest extends BaseRequest {

    public String userId = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;

    public DeleteNovelParagraphCommentRequest(String novelId, String chapterId,
                                              String paragraphId, String commentId) {
        super("deleteNovelParagraphComment", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
    }
}
