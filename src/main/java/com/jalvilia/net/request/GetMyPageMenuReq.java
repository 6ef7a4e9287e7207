/*
 * Asks "GetMyPageMenu" for the menu at a given position for a user, with the channel flag fixed at
 * "2".
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyPageMenuReq extends BaseRequest {
    private String userid;//	用户ID
    private String menuPosition;//菜单位置
    private String isexamine;//渠道类型
    public GetMyPageMenuReq(String userid,String menuPosition) {
        super("GetMyPageMenu", "1.0");
        this.userid=userid;
        this.menuPosition = menuPosition;
        // Not a parameter: every instance starts with "2", and there is no setter for it.
        isexamine = "2";
    }

    public String getUserId() {
        return userid;
    }
    /**
     * Lets the user id be replaced after construction; menuPosition and isexamine cannot be.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "GetMyPageMenuRequest{" +
                "userid='" + userid + '\'' +
                ", isexamine='" + isexamine + '\'' +
                '}';
    }
}
