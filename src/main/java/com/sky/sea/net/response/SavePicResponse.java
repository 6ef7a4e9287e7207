package com.sky.sea.net.response;

import com.google.gson.Gson;

/**
 * The address of an uploaded picture (SavePic).
 */
public class SavePicResponse {
    private String imageurl;

    /**
     * Null input or malformed JSON returns null.
     */
    public static SavePicResponse getclazz1(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, SavePicResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getImageurl() {
        return imageurl;
    }
}
