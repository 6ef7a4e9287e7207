package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetFindRecommendAuthorListReq extends BaseRequest {

    /**
     version	String	N	1.0
     userId	String	Y	用户ID
     pageIndex	Int	Y	开始位置
     pageSize	Int	Y	长度
     queryTime	Long	Y	上次刷新时间
     */
    public String userId;
    private int pageIndex;
    private int pageSize;
    private long queryTime;

    /**
     * pageIndex, pageSize and queryTime are private with no accessors, so only this constructor
     * sets them. Only userId stays public.
     */
    public GetFindRecommendAuthorListReq(int _pageIndex,int _pageSize,long _queryTime) {
        super("GetFindRecommendAuthorList", "1.0");
        userId = UserSession.getUserId();
        pageIndex = _pageIndex;
        pageSize = _pageSize;
        queryTime = _queryTime;
    }
}
