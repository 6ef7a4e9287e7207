package com.sky.novel.net.request;

import core.base.common.user.UserSession;
import core.base.common.request.BaseRequest;

public class GuessLikeRequest extends BaseRequest {

    public String userId;
    public String novelId;

    /**
     * Only the novel id is supplied. The userId comes from the current session.
     */
    public GuessLikeRequest( String novelId) {
        super("guessLike", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }
}
