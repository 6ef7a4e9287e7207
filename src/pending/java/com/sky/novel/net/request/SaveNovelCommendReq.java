/*
 * Request for a caller-named method at version 1.0 that submits a message and a novelScore string
 * for one novel. The user id is read from UserSession after the other fields are set. Every field,
 * the user id included, can be read or replaced through the accessors. The score is kept as text
 * with no range check.
 */
package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveNovelCommendReq extends BaseRequest {

    /**
     * userId : 1
     * novelId : 1
     * message : 1
     * novelScore : 1
     */

    private String userId;
    private String novelId;
    private String message;
    private String novelScore;

    public SaveNovelCommendReq(String method, String novelId, String message, String novelScore) {
        super(method, "1.0");
        this.novelId = novelId;
        this.message = message;
        this.novelScore = novelScore;
        this.userId = UserSession.getUserId();
    }

    public String getMessage() {
        return message;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getNovelScore() {
        return novelScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setNovelScore(String novelScore) {
        this.novelScore = novelScore;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
