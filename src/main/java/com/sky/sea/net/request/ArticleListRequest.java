/*
 * Builds an article list query for method "ArticleList", version "2.0". It takes a catalog id,
 * paging strings, platform, hash, a recommended flag and a timestamp from the caller. The user id
 * comes from the session with a fallback, and isexamine and isTopicList are fixed by the
 * constructor.
 */
package com.sky.sea.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class ArticleListRequest extends BaseRequest {

    public ArticleListRequest(String catalogid, String pagesize, String pageindex, String platform, String hash,
            int recommended, long timestamp) {
        super("ArticleList", "2.0");
        this.catalogid = catalogid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        // An empty session id is replaced by "0": for example, "" gives "0" while "123" stays
        // "123". getUserId must not return null here, because isEmpty is called on its result.
        this.userid = UserSession.getUserId().isEmpty() ? "0" : UserSession.getUserId();
        this.isexamine = "2";
        this.hash = hash;
        this.recommended = recommended;
        this.timestamp = timestamp;
        // isTopicList has no initializer and no setter, so this line is the only place it is set,
        // always to "1".
        this.isTopicList = "1";
    }

    public String catalogid;
    public String pagesize;
    public String pageindex;
    public String platform;
    public String userid;
    public String isexamine = "2";
    /**
     * The constructor replaces this "" default with its hash argument, so passing null leaves hash
     * null.
     */
    public String hash = "";
    public int recommended;
    public long timestamp;
    private String isTopicList;

    @Override
    public String toString() {
        return "ArticleListRequest [catalogid=" + catalogid + ", pagesize=" + pagesize + ", pageindex=" + pageindex
                + ", platform=" + platform + ", userid=" + userid + ", Method=" + Method + ", Infversion=" + getInfversion()
                + ", Key=" + Key + ", hash=" + hash + ", recommended=" + recommended + ", timestamp=" + timestamp
                + ", UID=" + getUID() + "]";
    }

}
