/*
 * Builds a version check for method "CheckVersion", version "1.0". The version code and source
 * origin go through setters inherited from BaseRequest. The user id, reward flag and device
 * details are kept in this class, with the device details read from android.os.Build.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import android.os.Build;

public class CheckVersionRequest extends BaseRequest {

    public CheckVersionRequest(String versioncode, String issueReward, String sourceOrigin) {
        super("CheckVersion", "1.0");
        setVersioncode(versioncode);
        // Joining with "" turns a null session id into the string "null".
        this.userid = "" + UserSession.getUserId();
        this.issueReward = issueReward;
        setSourceOrigin(sourceOrigin);
        // Joins two Build values with a colon; for example, HARDWARE "qcom" and BOARD "msm8998"
        // give "qcom:msm8998".
        this.cpu = Build.HARDWARE + ":" + Build.BOARD;
        this.mobileBrand = Build.BRAND;
        this.mobileModel = Build.MODEL;
    }

    private String SystemType;
    private String userid;
    private String issueReward;
    private String cpu;
    private String mobileBrand;
    private String mobileModel;

    @Override
    public String toString() {
        return "CheckVersionRequest [VersionCode=" + getVersioncode() + ", SystemType=" + SystemType + ", userid=" + userid
                + ", Method=" + Method + ", Infversion=" + getInfversion() + ", Key=" + Key + ", UID=" + getUID() + "]";
    }

}
