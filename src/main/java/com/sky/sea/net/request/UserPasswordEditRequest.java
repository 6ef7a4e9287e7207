/*
 * Changes a user's password by sending the old one together with the new one; the user id comes
 * from the caller rather than from UserSession.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserPasswordEditRequest extends BaseRequest {
    private String userid;
    private String oldpassword;
    private String newpassword;

    public UserPasswordEditRequest(String userid, String oldpassword, String newpassword) {
        super("UserPasswordEdit", "1.0");
        this.userid = userid;
        this.oldpassword = oldpassword;
        this.newpassword = newpassword;
    }
}
