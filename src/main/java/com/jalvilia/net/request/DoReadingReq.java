/*
 * Request marking that a user is reading a novel chapter, sent as action "doReading" version
 * "1.0". Getters and setters let callers read or replace any of the three ids after construction.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class DoReadingReq extends BaseRequest {

    /**
     *   version    版本号(1.0)   String  N    1.0
     userId     用户id         String  N    用户id
     novelId    书籍id         String  N
     novelChapterId    书籍章节id   String
     */

    private String userId;
    private String novelId;
    private String novelChapterId;

    public DoReadingReq(String _userId,String _novelId,String _chapterId){
        super("doReading","1.0");
        userId = _userId;
        novelId = _novelId;
        novelChapterId = _chapterId;
    }

    /**
     * Delegates to the full constructor with the session's user id, read once here, so later
     * session changes do not reach this object.
     */
    public DoReadingReq(String _novelId, String _chapterId) {
        this(UserSession.getUserId(), _novelId, _chapterId);
    }

    public String getUserId() {
        return userId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }
}
