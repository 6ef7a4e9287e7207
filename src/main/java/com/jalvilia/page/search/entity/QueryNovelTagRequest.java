/*
 * Request for queryNovelTag, version 1.0, sending one label id together with the user id
 * UserSession returns when the object is created.
 */
package com.jalvilia.page.search.entity;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

public class QueryNovelTagRequest extends BaseRequest {


    /**
     * userId : 1
     * labelId : 1
     */

    public String userId;
    public String labelId;

    public QueryNovelTagRequest( String labelId) {
        super("queryNovelTag", "1.0");
        userId = UserSession.getUserId();
        this.labelId = labelId;
    }
}
