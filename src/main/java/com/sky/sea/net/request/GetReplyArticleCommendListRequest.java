package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/** One page of the comments that replied to the user; lastCommendTime is the cursor the previous page returned. */
public class GetReplyArticleCommendListRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String lastCommendTime;
    private int pageSize;
    private int pageIndex;

    public GetReplyArticleCommendListRequest(String lastCommendTime, int pageSize, int pageIndex) {
        super("getReplyArticleCommendList", "2.0");
        this.lastCommendTime = lastCommendTime;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
