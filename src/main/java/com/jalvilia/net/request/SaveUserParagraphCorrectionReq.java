/*
 * Request for saveUserParagraphCorrection, version 1.0, submitting a user's rewritten text for one
 * paragraph. It locates the paragraph by novel, chapter, paragraph id and paragraph number, and
 * takes the user id from UserSession. Every argument is copied as given, with no check for null or
 * empty content.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * userId	用户ID
 * novelId	小说ID
 * chapterId	小说章节ID
 * paragraphId段落ID
 * paragraphNo	段落编号
 * changedParagraphContent	修改之后的段落内容
 */

public class SaveUserParagraphCorrectionReq extends BaseRequest {

    private String userId;
    private String novelId;
    private String chapterId;
    private String paragraphId;
    private String paragraphNo;
    private String changedParagraphContent;

    public SaveUserParagraphCorrectionReq(String novelId, String chapterId, String paragraphId, String paragraphNo, String changedParagraphContent) {
        super("saveUserParagraphCorrection", "1.0");
        this.userId = UserSession.getUserId();
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.paragraphNo = paragraphNo;
        this.changedParagraphContent = changedParagraphContent;
    }
}
