/*
 * Request under action "saveChapterQuestionDouble" that names one reward record by its id, along
 * with the session user id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveChapterQuestionDoubleReq extends BaseRequest {

    public String userId = UserSession.getUserId();
    // 奖励记录编号
    public int rewardRecordId;

    public SaveChapterQuestionDoubleReq(int rewardRecordId) {

        super("saveChapterQuestionDouble", "1.0");
        this.rewardRecordId = rewardRecordId;
    }
}
