package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryNovelDetailCommentsReq extends BaseRequest {


    public String userId;
    public String novelId;
    // Boxed, so the one-argument form sends no paging.
    public String pageFlag;
    public Integer pageSize;
    public Integer pageIndex;

    public QueryNovelDetailCommentsReq( String novelId) {
        // Despite the class name, the server method called is queryNovelTagDetails.
        super("queryNovelTagDetails", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }

    public QueryNovelDetailCommentsReq(String novelId, String pageFlag, int pageSize, int pageIndex) {
        this(novelId);
        this.pageFlag = pageFlag;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
