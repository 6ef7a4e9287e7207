package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

/**
 * Records a Firebase verification-code attempt via "saveFirebaseVCodeRecord". The argument
 * sMSStatus fills the smsStatus field.
 */
public class FBCheckRequest extends BaseRequest {
    private String mobile;
    private String smsContent;
    private String smsType;
    private String smsStatus;
    private String returnCode;
    private String userid;

    public FBCheckRequest(String mobile,String infversion, String smsContent, String smsType,String sMSStatus,String returnCode,String userid) {
        super("saveFirebaseVCodeRecord", "2.0");
        this.mobile = mobile;
        // Assigned after super(...), so the caller's version takes precedence over the "2.0"
        // passed there.
        Infversion = infversion;
        this.smsContent = smsContent;
        this.smsType = smsType;
        this.smsStatus = sMSStatus;
        this.returnCode = returnCode;
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "FBCheckRequest{" +
                "mobile='" + mobile + '\'' +
                ", Infversion='" + Infversion + '\'' +
                ", smsContent='" + smsContent + '\'' +
                ", smsType='" + smsType + '\'' +
                ", smsStatus='" + smsStatus + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
