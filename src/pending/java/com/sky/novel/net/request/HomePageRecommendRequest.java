/*
 * Request for getHomePageRecommendList, version 1.0, asking for one page of recommendations under
 * a recommendCode. Both constructors read the user id from UserSession and set bannerHistory to 1.
 * Only the four-argument form fills novelIdArray, which otherwise stays null.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import java.util.ArrayList;

public class HomePageRecommendRequest extends BaseRequest {

    public String userId;
    public String recommendCode;
    public int pageIndex;
    public int pageSize;

    public int bannerHistory;

    /**
     * Holds the caller's list reference itself, so later changes to that list are seen by this
     * request.
     */
    public ArrayList<String> novelIdArray;


    public HomePageRecommendRequest( String recommendCode, int pageIndex, int pageSize,ArrayList<String> novelIdArray) {
        super("getHomePageRecommendList", "1.0");
        this.recommendCode = recommendCode;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.novelIdArray = novelIdArray;
        userId = UserSession.getUserId();
        bannerHistory = 1;
    }

    public HomePageRecommendRequest( String recommendCode, int pageIndex, int pageSize) {
        super("getHomePageRecommendList", "1.0");
        this.recommendCode = recommendCode;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        userId = UserSession.getUserId();
        bannerHistory = 1;
    }
}
