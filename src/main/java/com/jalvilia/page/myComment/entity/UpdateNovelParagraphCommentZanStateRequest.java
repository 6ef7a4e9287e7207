/*
 * Request named "updateNovelParagraphCommentZanState". It identifies one comment by novel,
 * chapter, paragraph and comment ids, and sends a new like state with the session user id.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class UpdateNovelParagraphCommentZanStateRequest extends BaseRequest {
    /**
     * Read once at construction, after the super constructor runs, so it reflects the session user
     * at that moment.
     */
    public String userId = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public String paragraphId;
    public String commentId;
    /**
     * Sent as given; the constructor does not check its value.
     */
    public String zanState;

    public UpdateNovelParagraphCommentZanStateRequest(String novelId, String chapterId, String paragraphId, String commentId, String zanState){
        super("updateNovelParagraphCommentZanState", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
        this.zanState = zanState;
    }
}
