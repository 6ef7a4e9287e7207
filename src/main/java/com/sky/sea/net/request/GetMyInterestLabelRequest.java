/*
 * Wraps a user id for "getMyInterestLabel"; toString adds the system type from the base class.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyInterestLabelRequest extends BaseRequest{
    private String userid;

    public GetMyInterestLabelRequest(String userid) {
        super("getMyInterestLabel", "2.0");
        this.userid =userid;
    }
    @Override
    public String toString() {
        return "getMyInterestLabel{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + getSystemtype() + '\'' +
                '}';
    }
}
