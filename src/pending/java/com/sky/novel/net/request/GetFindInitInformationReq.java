package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class GetFindInitInformationReq extends BaseRequest {

    public String userId;

    public GetFindInitInformationReq() {
        // The call name starts with a capital letter; keep its case exactly.
        super("GetFindInitInformation", "1.0");
        userId = UserSession.getUserId();
    }
}
