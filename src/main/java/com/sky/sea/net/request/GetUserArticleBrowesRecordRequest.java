/*
 * Builds a getUserArticleBrowesRecord request; unlike the requests reading UserSession, the user
 * id comes from the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** One page of a user's viewed articles. */
public class GetUserArticleBrowesRecordRequest extends BaseRequest {
    private String userid;
    private String pagesize;
    /**
     * pagesize and pageindex are strings, passed through unchecked.
     */
    private String pageindex;

    public GetUserArticleBrowesRecordRequest(String userid, String pagesize, String pageindex) {
        super("getUserArticleBrowesRecord", "2.0");
        this.userid = userid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }
}
