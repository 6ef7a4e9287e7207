package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

public class AddAppFindVisitRecordReq extends BaseRequest {


    /**
     * Read from the session when the object is built, after BaseRequest's constructor has run; a
     * later change of login does not update it.
     */
    private String userId     = UserSession.getUserId() ;
    private String deviceCode ;
    private String findType ;
    private String findItemId ;

    public AddAppFindVisitRecordReq(String deviceCode,
                                    String findType,
                                    String findItemId) {
        super("addAppFindVisitRecord", "1.0");
        this.deviceCode = deviceCode ;
        this.findType = findType ;
        this.findItemId = findItemId ;
    }
}
