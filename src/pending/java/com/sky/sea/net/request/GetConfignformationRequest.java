/*
 * Asks "GetConfignformation" for one config class, attaching the session user id.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetConfignformationRequest extends BaseRequest {
    private String configclassid;
    private String userid;

    public GetConfignformationRequest(String configclassid) {
        super("GetConfignformation", "1.0");
        this.configclassid = configclassid;
        // Read in the body after super, so it is the session's user id at build time; toString
        // does not show it.
        this.userid = UserSession.getUserId();
    }

    @Override
    public String toString() {
        return "GetConfignformationRequest{" +
                "configclassid='" + configclassid +
                "} " + super.toString();
    }
}
