/*
 * Saves the chosen interest labels for a user; labelids is a single string, so any joining of
 * several ids happens before this call.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveMyInterestLabelRequest extends BaseRequest {
    private String userid;
    private String labelids;

    public SaveMyInterestLabelRequest(String userid, String labelids) {
        super("saveMyInterestLabel", "2.0");
        this.userid = userid;
        this.labelids = labelids;
    }
}
