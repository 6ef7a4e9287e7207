/*
 * Request for getUserParagraphCorrectionList, version 1.0, naming one paragraph for the user id
 * UserSession returns.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * "userId": "",
 * "paragraphId": "",
 * "isDealCorrection": "",
 */

public class GetUserParagraphCorrectionListReq extends BaseRequest {

    private String userId;
    private String paragraphId;
    private String isDealCorrection;

    public GetUserParagraphCorrectionListReq(String paragraphId) {
        super("getUserParagraphCorrectionList", "1.0");
        userId = UserSession.getUserId();
        // isDealCorrection is fixed at "1"; no constructor argument or setter changes it.
        this.isDealCorrection = "1";
        this.paragraphId = paragraphId;
    }

}
