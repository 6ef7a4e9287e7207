/*
 * Request for a task's event description; the constructor stores the task id, then reads the user
 * id from the session at that moment.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class DescriptionEventReq extends BaseRequest{

    /**
     * "version":"1.0",
     * "userId":"string",
     * "taskId":"string"
     */
    private String taskId;
    private String userId ;

    public DescriptionEventReq(String taskId){
        super("descriptionEvent", "1.0");
        this.taskId = taskId ;
        userId = UserSession.getUserId() ;
    }
}
