/*
 * Describes one article share for the request "GetArticleShareUrl": who shares, which article,
 * from which source and app version, plus state, content type and origin. Every value comes from
 * the constructor except the device code, which is fixed.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleShareUrlRequest extends BaseRequest {
    private String userid ;
    private String articleid ;
    private String devicecode ;
    private String source;
    private String appversion;
    private String state;
    private String sharecontenttype;
    private String shareorigin;

    public GetArticleShareUrlRequest(String userid,
                                     String articleid,String source,String appversion,String state,
                                     String sharecontenttype,String shareorigin) {
        super("GetArticleShareUrl", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        // Fixed at "1" for every instance; no parameter or setter changes it.
        this.devicecode="1";
        this.source=source;
        this.appversion=appversion;
        this.state=state;
        this.sharecontenttype=sharecontenttype;
        this.shareorigin=shareorigin;
    }

    @Override
    public String toString() {
        // Ends with the base class's own text, so the output is this class's fields followed by
        // whatever BaseRequest.toString returns.
        return "GetArticleShareUrlRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", devicecode='" + devicecode + '\'' +
                ", source='" + source + '\'' +
                ", appversion='" + appversion + '\'' +
                ", state='" + state + '\'' +
                ", sharecontenttype='" + sharecontenttype + '\'' +
                ", shareorigin='" + shareorigin + '\'' +
                "} " + super.toString();
    }
}
