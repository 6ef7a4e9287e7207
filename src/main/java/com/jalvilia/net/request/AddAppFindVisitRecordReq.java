/*
 * Builds a request that records a visit to a find item, pairing the caller's find type and item id
 * with the user id read from the session when the object is created.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class AddAppFindVisitRecordReq extends BaseRequest {


    private String userId     = UserSession.getUserId() ;
    private String findType ;
    private String findItemId ;

    public AddAppFindVisitRecordReq(String findType,
                                    String findItemId) {
        super("addAppFindVisitRecord", "1.0");
        this.findType = findType ;
        this.findItemId = findItemId ;
    }
}
