/*
 * Request for getTaskCardContent, version 1.0, carrying the session user id, a task id and an
 * integer type; only the three-argument constructor also sets a card name.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class GetTaskCardContentReq extends BaseRequest{


    /**
     * userId : 1
     * taskId : 1
     * type : 1
     * cardName : 1
     */

    public String userId;
    public String taskId;
    public int type;
    /**
     * The two-argument constructor leaves this as an empty string rather than null; the
     * three-argument one stores whatever is passed.
     */
    public String cardName = "";

    public GetTaskCardContentReq( int type,String  taskId) {
        super("getTaskCardContent", "1.0");
        this.userId = UserSession.getUserId();
        this.type = type;
        this.taskId = taskId;
    }
    public GetTaskCardContentReq( int type, String cardName,String  taskId) {
        super("getTaskCardContent", "1.0");
        this.userId = UserSession.getUserId();
        this.type = type;
        this.cardName = cardName;
        this.taskId = taskId;
    }

}
