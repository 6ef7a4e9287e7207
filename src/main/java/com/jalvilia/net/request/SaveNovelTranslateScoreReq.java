/*
 * Saves a translation score for a novel chapter under action "saveNovelTranslateScore". The ids
 * and the score are copied as given with no range check; the user id comes from the session when
 * the object is built.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveNovelTranslateScoreReq extends BaseRequest {

    public String userId = UserSession.getUserId();
    public String novelId;
    // 章节id
    public String chapterId;
    // 评分
    public int translateScore;
    // 翻译评分id
    public int translateScoreId;

    public SaveNovelTranslateScoreReq(String novelId, String chapterId,
                          int translateScore, int translateScoreId) {
        super("saveNovelTranslateScore", "1.0");

        this.novelId = novelId;
        this.chapterId = chapterId;
        this.translateScore = translateScore;
        this.translateScoreId = translateScoreId;
    }
}
