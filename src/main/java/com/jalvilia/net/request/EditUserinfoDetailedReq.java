/*
 * Builds a profile update for method "EditUserinfoDetailed", version "1.0", from a nickname, sex
 * and birthday given by the caller. The user id comes from the session, not from a parameter.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * 更新用户信息
 */
public class EditUserinfoDetailedReq extends BaseRequest {

    public EditUserinfoDetailedReq(String nickname, String sex, String birthday) {
        super("EditUserinfoDetailed", "1.0");
        // Null arguments become empty strings, so none of these three fields is ever null after
        // construction.
        this.nickname = nickname == null ? "" : nickname;
        this.sex = sex == null ? "" : sex;
        this.birthday = birthday == null ? "" : birthday;
    }

    /**
     * This initializer runs after the super call and before the constructor body, so the session
     * id is read once, when the object is built.
     */
    private String userid = UserSession.getUserId();
    private String nickname;
    private String sex;
    private String birthday;

    @Override
    public String toString() {
        return "EditUserinfoDetailedRequest{" +
                "userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
