/*
 * Holds the fields of one verification-code record and passes the call name and interface version
 * "2.0" to BaseRequest, while toString prints every stored field in quotes.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Records a Firebase verification-code attempt via "saveFirebaseVCodeRecord". The argument
 * sMSStatus fills the smsStatus field.
 */
public class FBCheckRequest extends BaseRequest {
    private String mobile;
    private String vid;
    private String smsContent;
    private String smsType;
    private String smsStatus;
    private String returnCode;
    private String userid;

    /**
     * Stores each argument unchanged, so a null argument stays null and prints as null; all seven
     * parameters are strings, so passing them out of order still compiles.
     */
    public FBCheckRequest(String mobile,String vid, String smsContent, String smsType,String sMSStatus,String returnCode,String userid) {
        super("saveFirebaseVCodeRecord", "2.0");
        this.mobile = mobile;
        this.vid = vid;
        this.smsContent = smsContent;
        this.smsType = smsType;
        this.smsStatus = sMSStatus;
        this.returnCode = returnCode;
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Does not append super.toString(), so the values held by BaseRequest are left out of this
        // text.
        return "FBCheckRequest{" +
                "mobile='" + mobile + '\'' +
                ", vid='" + vid + '\'' +
                ", smsContent='" + smsContent + '\'' +
                ", smsType='" + smsType + '\'' +
                ", smsStatus='" + smsStatus + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
