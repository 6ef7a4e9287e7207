package com.jalvilia.service;

import com.google.gson.Gson;

/**
 * A push message's body: type is a LinkJumper code, url and extra its target; pushFormat picks the
 * notification layout ("1" plain) and pushImage its picture.
 */
public class PushMessageResponse {
    private String type;
    private String url;
    private String extra;
    private String content;
    private String createTime;
    private String pushImage;
    private String pushFormat;

    public static PushMessageResponse getclazz(String json) {
        return new Gson().fromJson(json, PushMessageResponse.class);
    }

    public String getType() { return type; }

    public String getUrl() { return url; }

    public String getExtra() { return extra; }

    public String getContent() { return content; }

    public String getCreateTime() { return createTime; }

    public String getPushImage() { return pushImage; }

    public String getPushFormat() { return pushFormat; }

    public void setPushFormat(String pushFormat) { this.pushFormat = pushFormat; }
}
