package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GuessULikeReq extends BaseRequest {

    public String userId;
    public String novelId;

    /**
     * Only the novel id is supplied. The userId comes from the current session.
     */
    public GuessULikeReq( String novelId) {
        super("guessLike", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }
}
