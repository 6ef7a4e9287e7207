/*
 * Request for queryTaskCardRecordReceived, version 1.0, with the same shape as the give-record
 * request: a page index and size, a long end time and a task id, plus the session user id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryTaskCardRecordReceivedReq extends BaseRequest {


    /**
     * userId : 1
     * pageIndex : 1
     * pageSize : 2
     * endTime : 1
     * taskId : 1
     */

    public String userId;
    public int pageIndex;//当前页
    public int pageSize;//页面大小
    public long endTime;//结束查询时间
    public String taskId;//任务ID

    public QueryTaskCardRecordReceivedReq(int pageIndex, int pageSize, long endTime, String taskId) {
        super("queryTaskCardRecordReceived", "1.0");
        this.userId = UserSession.getUserId();
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.endTime = endTime;
        this.taskId = taskId;
    }
}
