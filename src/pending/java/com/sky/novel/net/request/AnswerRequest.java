package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class AnswerRequest extends BaseRequest {

    public String userId = UserSession.getUserId();
    public String novelId;

    public String chapterId;
    public int questionId;

    public int answerId;
    public int rightAnswer;

    public AnswerRequest(String novelId, String chapterId, int questionId,
                         int answerId, int rightAnswer) {
        // The call name saveChapterQuestionAnswer differs from the class name, so search by this
        // string. The three ints are stored without checks.
        super("saveChapterQuestionAnswer", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.rightAnswer = rightAnswer;
    }
}
