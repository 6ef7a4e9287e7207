package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** When an opened article's full text was shown and when the reader came back from it. */
public class SaveArticleBrowsingRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private String showAllTime;
    private String showAllBackTime;
    private String recommendFlag;

    public SaveArticleBrowsingRequest(String userid, String articleid, String showAllTime, String showAllBackTime, String recommendFlag) {
        super("saveArticleBrowsing", "2.0");
        this.userid = userid;
        this.articleid = articleid;
        this.showAllTime = showAllTime;
        this.showAllBackTime = showAllBackTime;
        this.recommendFlag = recommendFlag;
    }
}
