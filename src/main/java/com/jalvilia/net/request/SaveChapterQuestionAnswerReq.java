/*
 * Records a user's answer to a chapter question under action "saveChapterQuestionAnswer". The
 * constructor copies the novel and chapter ids, the question and answer ids and rightAnswer as
 * given; the user id comes from the session.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveChapterQuestionAnswerReq extends BaseRequest {

    public String userId = UserSession.getUserId();
    public String novelId;

    public String chapterId;
    public int questionId;

    public int answerId;
    public int rightAnswer;

    public SaveChapterQuestionAnswerReq(String novelId, String chapterId, int questionId,
                         int answerId, int rightAnswer) {
        super("saveChapterQuestionAnswer", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.rightAnswer = rightAnswer;
    }
}
