/*
 * Bundles a user id with a Facebook or Google account's openid, photo, nickname and auth type
 * under the request name "FacebookGoogleBindle" at version "1.0". The fields are set once in the
 * constructor and have no getters, so within this class only toString reads them.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class FacebookGoogleBindleReq extends BaseRequest {
    private String userid;
    private String openid;//Facebook/Google openid
    private String photo;
    private String nickname;//name
    private String authtype;

    public FacebookGoogleBindleReq(String userid, String openid,
                                       String photo, String nickname, String authtype) {
        super("FacebookGoogleBindle", "1.0");
        this.userid = userid;
        this.openid = openid;
        this.photo = photo;
        this.nickname = nickname;
        this.authtype = authtype;
    }

    @Override
    public String toString() {
        // Lists all five fields, with the openid first and the user id last.
        return "FacebookGoogleLoginRequest [OpenId=" + openid + ", photo=" + photo + ", nickname=" + nickname + ", authtype=" + authtype + ", userid=" + userid + "]";
    }
}
