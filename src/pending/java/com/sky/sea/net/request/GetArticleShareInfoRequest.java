package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

/**
 * Fetches share info for one article; toString appends the base class output.
 */
public class GetArticleShareInfoRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private String system;

    public GetArticleShareInfoRequest(String userid, String articleid) {
        super("GetAticleShareInfo", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        // system is always "2"; callers cannot choose it.
        this.system="2";
    }

    @Override
    public String toString() {
        return "GetArticleShareInfoRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", system='" + system + '\'' +
                "} " + super.toString();
    }
}
