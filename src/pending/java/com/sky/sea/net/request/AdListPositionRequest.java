/*
 * Carries a user id from the caller for method "AdListPosition", version "1.0". updateAdvertising
 * is fixed at "1" by its initializer, and toString shows the user id with the inherited
 * systemtype.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class AdListPositionRequest extends BaseRequest {

    public AdListPositionRequest(String userid) {
        super("AdListPosition", "1.0");
        this.userid = userid;
    }

    private String userid;

    private String updateAdvertising = "1";

    @Override
    public String toString() {
        return "AdListPositionRequest{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + getSystemtype() + '\'' +
                '}';
    }
}
