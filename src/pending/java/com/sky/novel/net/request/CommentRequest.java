package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class CommentRequest extends BaseRequest {

    public String userId = UserSession.getUserId();
    public String novelId;
    // 章节id
    public String chapterId;
    // 评分
    public int translateScore;
    // 翻译评分id
    public int translateScoreId;

    public CommentRequest(String novelId, String chapterId,
                          int translateScore, int translateScoreId) {
        // The call name saveNovelTranslateScore does not match the class name. translateScore and
        // translateScoreId are stored without range checks.
        super("saveNovelTranslateScore", "1.0");

        this.novelId = novelId;
        this.chapterId = chapterId;
        this.translateScore = translateScore;
        this.translateScoreId = translateScoreId;
    }
}
