package com.sky.sea.net.request;

import core.network.base.request.BaseRequest;

public class EditUserPhotoOSSRequest extends BaseRequest {

    /**
     * imgurl is stored as given. This request carries only the image address, not the image
     * itself.
     */
    public EditUserPhotoOSSRequest(String userid, String imgurl) {
        super("EditUserPhotoOSS", "1.0");
        this.userid = userid;
        this.imgurl = imgurl;
    }

    private String userid;
    private String imgurl;

    @Override
    public String toString() {
        return "EditUserPhotoOSSRequest [Method=" + Method + ",Infversion=" + Infversion + ", Key=" + Key + ",userid="
                + userid + ",imgurl=" + imgurl + "]";
    }
}
