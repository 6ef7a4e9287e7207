/*
 * Request named "synthesisCard" that carries a task id and the session user's id.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserSession;

public class SynthesisCardRequest extends BaseRequest {
    /**
     * Read once when the object is built, so a later change of session user does not reach an
     * existing request.
     */
    public String userId = UserSession.getUserId();
    public String taskId;
    public SynthesisCardRequest(String taskId) {
        super("synthesisCard", "1.0");
        this.taskId = taskId;
    }
}
