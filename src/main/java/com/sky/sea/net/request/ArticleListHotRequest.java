/*
 * Holds paging values, a platform and a page article id given by the caller, for method
 * "ArticleListHot", version "2.0". The user id is read from UserSession.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class ArticleListHotRequest extends BaseRequest {

    public ArticleListHotRequest(String pagesize, String pageindex, String platform, String pagearticleid) {
        super("ArticleListHot", "2.0");
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        this.userid = UserSession.getUserId();
        this.isexamine = "2";
        this.pagearticleid = pagearticleid;
    }

    public String pagesize;
    public String pageindex;
    public String platform;
    public String userid;
    /**
     * The initializer and the constructor both set "2", so the value stays "2" unless a caller
     * overwrites this public field.
     */
    public String isexamine = "2";
    public String pagearticleid;
}
