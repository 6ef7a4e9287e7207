/*
 * Carries a user id and an image URL for method "EditUserPhotoOSS", version "1.0". toString prints
 * both, along with the inherited Method, interface version and Key.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EditUserPhotoOSSReq extends BaseRequest {

    public EditUserPhotoOSSReq(String userid, String imgurl) {
        super("EditUserPhotoOSS", "1.0");
        this.userid = userid;
        this.imgurl = imgurl;
    }

    private String userid;
    private String imgurl;

    @Override
    public String toString() {
        return "EditUserPhotoOSSRequest [Method=" + Method + ",Infversion=" + getInfversion() + ", Key=" + Key + ",userid="
                + userid + ",imgurl=" + imgurl + "]";
    }
}
