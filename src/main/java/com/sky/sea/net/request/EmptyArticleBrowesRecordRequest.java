/*
 * Builds the emptyArticleBrowesRecord request, version "2.0", for the given user id.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** Clears a user's viewed articles. */
public class EmptyArticleBrowesRecordRequest extends BaseRequest {
    /**
     * Taken from the caller, not from UserSession.
     */
    private String userid;

    public EmptyArticleBrowesRecordRequest(String userid) {
        super("emptyArticleBrowesRecord", "2.0");
        this.userid = userid;
    }
}
