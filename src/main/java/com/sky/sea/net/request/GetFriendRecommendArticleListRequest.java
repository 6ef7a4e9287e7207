/*
 * Asks "getFriendRecommendArticleList" for a page of articles, with page index, size and flag
 * passed as strings.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetFriendRecommendArticleListRequest extends BaseRequest {
    /**
     * Starts as the session user id at creation; setUserid can replace it afterwards.
     */
    private String userid = UserSession.getUserId();
    private String pageIndex;
    private String pageSize;
    private String pageFlag;
    public GetFriendRecommendArticleListRequest(String pageIndex,String pageSize,String pageFlag){
        super("getFriendRecommendArticleList","2.0");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.pageFlag = pageFlag;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Shows only the user id and interface version, not the paging values.
        return "getFriendRecommendArticleList [userid='"+userid + ", Infversion='" +getInfversion() + "]";
    }
}
