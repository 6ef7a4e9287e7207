/*
 * Request for saveReadRecord, version 1.0, recording a read of one novel chapter under a record
 * type, stamped with the user id UserSession returns at construction. Getters and setters cover
 * novel, chapter and record type but not the user id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class SaveReadRecordReq extends BaseRequest {

    /**
     * userId : 1
     * novelId : 1
     * novelChapterId : 1
     * recordType : 1
     */

    private String userId;
    private String novelId;
    private String novelChapterId;
    private String recordType;
    /**
     * No constructor sets actionType, so it stays 0 until a caller assigns it directly.
     */
    public int actionType;

    public SaveReadRecordReq(String novelId, String novelChapterId, String recordType) {
        super("saveReadRecord", "1.0");
        this.userId = UserSession.getUserId();
        this.novelId = novelId;
        this.novelChapterId = novelChapterId;
        this.recordType = recordType;
    }

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
