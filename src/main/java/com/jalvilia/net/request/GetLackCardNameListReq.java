/*
 * Sends a task id together with the session user id under action "getLackCardNameList". The user
 * id is set by a field initializer, which runs right after the superclass constructor.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * @Title: GetLackCardNameListReq
 * @Description: 获取差的卡片名字
 */
public class GetLackCardNameListReq extends BaseRequest {

    /**
     * "taskId": taskId:翻译任务id"
     */

    private String userId = UserSession.getUserId();
    private String taskId;

    public GetLackCardNameListReq(String _taskId) {
        super("getLackCardNameList", "1.0");
        taskId = _taskId;
    }

}
