package com.sky.novel.net.request;

import core.network.api.session.UserSession;
import core.network.api.request.BaseRequest;

/**
 * @Title: ChangeTaskCardUserReq
 * @Package com.sky.novel.net.request
 */
public class ChangeTaskCardUserReq extends BaseRequest {

    //版本号(1.0)	String	N	1.0
    public String userId = UserSession.getUserId();
    //userId	String	N	用户id
    public String taskId;
    //taskId	String	N	任务id
    public String taskCardId ;
    //taskCardId	String	N	任务卡片taskCardId
    public String targetGgc ;
    //targetGgc	String	N	目标用户id

    public ChangeTaskCardUserReq(String _taskId, String _taskCardId, String _targetGgc) {

        // _targetGgc is stored in targetGgc, which the field comment gives as the target user's
        // id. The acting user is the session id captured at construction.
        super("changeTaskCardUser", "1.0");
        this.taskId = _taskId;
        this.taskCardId = _taskCardId;
        this.targetGgc = _targetGgc;

    }
}
