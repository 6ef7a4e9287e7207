/*
 * Sends a picture string with a token; both values are stored exactly as given and are not checked
 * here.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SavePicRequest extends BaseRequest {
    private String token;
    private String pic;

    public SavePicRequest(String token, String pic) {
        super("SavePic", "1.0");
        this.token = token;
        this.pic = pic;
    }
}
