/*
 * Asks "GetAticleShareInfo" for a user's share info on one article, and also sets the base system
 * value.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetAticleShareInfoReq extends BaseRequest {
    private String userid;
    private String articleid;

    public GetAticleShareInfoReq(String userid, String articleid) {
        super("GetAticleShareInfo", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        // Called after super, so "2" is the last system value set; toString reads it back through
        // getSystem.
        setSystem("2");
    }

    @Override
    public String toString() {
        return "GetArticleShareInfoRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", system='" + getSystem() + '\'' +
                "} " + super.toString();
    }
}
