package com.jalvilia.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * One share channel (getAticleShareInfo): code names the platform, name is shown. itme holds the
 * channel's extra settings; the first entry is used.
 */
public class GetShareInfoResponse implements Serializable {
    private String code;
    private String name;
    private String state;
    private String sharecontenttype;
    private List<GetShareInfoItemBean> itme;

    public GetShareInfoResponse() {
    }

    public GetShareInfoResponse(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null input or malformed JSON returns null.
     */
    public static List<GetShareInfoResponse> getclazz2(String result) {
        if (result == null)
            return null;
        try {
            return new Gson().fromJson(result, new TypeToken<List<GetShareInfoResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getSharecontenttype() {
        return sharecontenttype;
    }

    public List<GetShareInfoItemBean> getItme() {
        return itme;
    }
}
