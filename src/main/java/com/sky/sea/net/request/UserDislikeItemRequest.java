/*
 * Records a dislike of itemId of the given type for a caller-supplied user, using method version
 * "3.3".
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserDislikeItemRequest extends BaseRequest {

    private String userid;

    private String type;

    private String itemId;

    public UserDislikeItemRequest(String userid, String type, String itemId) {
        super("userDislikeItem", "3.3");
        this.userid = userid;
        this.type = type;
        this.itemId = itemId;
    }
}
