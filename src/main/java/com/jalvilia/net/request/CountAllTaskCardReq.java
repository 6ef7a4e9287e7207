/*
 * Parameterless request that counts the signed-in user's task cards; only the session user id
 * differs between instances.
 */
package com.jalvilia.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class CountAllTaskCardReq extends BaseRequest {

    /**
     * "version":"1.0",

     * "userId":"string"
     */
    public String userId  =   UserSession.getUserId() ;


    public CountAllTaskCardReq() {
        super("countAllTaskCard", "1.0");
    }
}
