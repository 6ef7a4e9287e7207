/*
 * Request for queryTaskCardList, version 1.0, asking for one page of a task's cards filtered by
 * card type and card name. The caller supplies the page index, page size and a long queryTime.
 * Only the user id comes from UserSession, read when the object is built.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryTaskCardListReq extends BaseRequest {


    /**
     * userId : 1
     * taskId : 1
     * cardType : 1
     * cardName : 1
     * pageIndex : 1
     * pageSize : 1
     * queryTime : 1
     */

    public String userId;
    public String taskId;
    public int cardType;
    public String cardName;
    public int pageIndex;
    public int pageSize;
    public long queryTime;

    public QueryTaskCardListReq(String taskId, int cardType, String cardName, int pageIndex, int pageSize, long queryTime) {
        super("queryTaskCardList", "1.0");
        this.userId = UserSession.getUserId();
        this.taskId = taskId;
        this.cardType = cardType;
        this.cardName = cardName;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.queryTime = queryTime;
    }
}
