/*
 * The user id comes from the caller rather than from UserSession, and key is a String, so the "1"
 * and "0" values must be passed as strings, not ints.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** Saves ("1") or unsaves ("0") an article. */
public class UserArticleFavoritesDealRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private String key;

    public UserArticleFavoritesDealRequest(String userid, String articleid, String key) {
        super("UserArticleFavoritesDeal", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        this.key = key;
    }
}
