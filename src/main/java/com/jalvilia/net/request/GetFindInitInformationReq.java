/*
 * Request for the find page's initial data, carrying only the session user id read at
 * construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetFindInitInformationReq extends BaseRequest {

    public String userId;

    public GetFindInitInformationReq() {
        super("GetFindInitInformation", "1.0");
        userId = UserSession.getUserId();
    }
}
