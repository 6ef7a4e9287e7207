package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryNovelDetailCommentsReq extends BaseRequest {


    public String userId;
    public String novelId;

    public QueryNovelDetailCommentsReq( String novelId) {
        // Despite the class name, the server method called is queryNovelTagDetails.
        super("queryNovelTagDetails", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }
}
