/*
 * Sends reading records for one article under method "ArticleValidReadReward", version "1.0". The
 * user id, a list of RecordInfo entries and an int count all come from the caller. The list
 * reference is kept as passed.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

public class ArticleValidReadRewardRequest extends BaseRequest {

    public ArticleValidReadRewardRequest(String userid, String articleid, List<RecordInfo> recordInfos,
            int showAllOpenNum) {
        super("ArticleValidReadReward", "1.0");
        this.articleid = articleid;
        this.userid = userid;
        this.recordInfos = recordInfos;
        this.showAllOpenNum = showAllOpenNum;
    }

    private String userid;
    private String articleid;

    private int showAllOpenNum;
    private List<RecordInfo> recordInfos;

    /**
     * Prints only the two ids and the inherited Method, Infversion, Key and UID; the record list
     * and showAllOpenNum are left out.
     */
    @Override
    public String toString() {
        return "FavoritesListRequest [userid=" + userid + ", articleid=" + articleid + ", Method=" + Method
                + ", Infversion=" + getInfversion() + ", Key=" + Key + ", UID=" + getUID() + "]";
    }

}
