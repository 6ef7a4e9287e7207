/*
 * Request for saveReadReward, version 1.0, naming a novel and chapter by long ids, with the user
 * id from the core.base.common UserSession.
 */
package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class SaveReadRewardReq extends BaseRequest {

    public String userId;
    public long novelId;
    public long chapterId;

    public SaveReadRewardReq(long novelId, long  chapterId) {
        super("saveReadReward", "1.0");
        this.userId = UserSession.getUserId();
        this.novelId = novelId;
        this.chapterId = chapterId;
    }
}
