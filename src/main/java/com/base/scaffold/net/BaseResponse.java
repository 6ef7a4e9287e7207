/*
 * Envelope for server JSON replies, holding code, msg, data, a total count and a signature string
 * (ruit). Two static parsers build it from raw text. The first also fires the listener's refuse()
 * on code 9999 or 8888. The second can verify the signature against NetHelper's back key. Both
 * return null on empty input or on any parse failure, and both fill data with the raw text of the
 * JSON data value.
 */
package com.base.scaffold.net;

import android.text.TextUtils;

import com.example.mvvm.tools.LogUtil;
import com.oruit.oruitkey.OruitKey;
import com.oruit.oruitkey.OruitMD5;

import org.json.JSONObject;

/**
 * 网络请求返回的json包，基类
 *
 * @param <T>
 */
public class BaseResponse<T> {
    private int code;
    private String msg = "失败";
    private T data;
    /**
     * The field name matches the JSON key "totle"; getTotal and setTotal read and write it.
     */
    private int totle;
    private String ruit;
    private String url;

    public BaseResponse() {
    }

    /**
     * optInt turns a missing code into 0, so refuse() fires only for an explicit 9999 or 8888, and
     * the envelope is still returned afterwards.
     */
    public static BaseResponse getBaseResponse(String json) {
        LogUtil.INSTANCE.i("onSuccess return:" + json);
        BaseResponse bean = null;
        if (TextUtils.isEmpty(json)) return null;
        try {
            bean = new BaseResponse();
            JSONObject jp = new JSONObject(json);
            int codetemp = jp.optInt("code");
            if ((codetemp == 9999 || codetemp == 8888) && NetHelper.getInstance().getAuthenticationListener() != null) {
                NetHelper.getInstance().getAuthenticationListener().refuse();
            }
            // optString is used for data, so an object or array arrives as its JSON text, held as
            // a String whatever T is.
            bean = new BaseResponse(jp.optInt("code"), jp.optString("msg"), jp.optString("data"), jp.optInt("totle"), jp.optString("ruit"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bean;
    }

    /**
     * Replaces every occurrence of the signature in the raw text with "0", takes the uppercase MD5
     * of that, encrypts it with NetHelper's back key and compares the result with the signature.
     * For example, {"code":0,"ruit":"AB12"} is hashed as {"code":0,"ruit":"0"}. Any exception
     * gives false.
     */
    private static boolean checkResponse(String json, String backKey) {
        try {
            String md5 = OruitMD5.getMD5UpperCaseStr(json.replace(backKey, "0"));
            String encStr = OruitKey.encrypt(NetHelper.getInstance().getRuitBackKey(), md5);
            if (TextUtils.equals(encStr, backKey)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解析返回包，不触发拒绝访问的回调
     */
    public static BaseResponse getBaseResponse(String json, boolean needCheckSign) {
        LogUtil.INSTANCE.i("onSuccess return:" + json);
        BaseResponse bean = null;
        if (TextUtils.isEmpty(json)) return null;
        try {
            bean = new BaseResponse();
            JSONObject jp = new JSONObject(json);
            // With needCheckSign false, this behaves like the one-argument parser without the
            // refuse() callback.
            if (needCheckSign && !checkResponse(json, jp.optString("ruit"))) {
                return null;
            }
            bean = new BaseResponse(jp.optInt("code"), jp.optString("msg"), jp.optString("data"), jp.optInt("totle"), jp.optString("ruit"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bean;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return totle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.totle = total;
    }

    @Override
    public String toString() {
        return "BaseResponse [code=" + code + ", msg=" + msg + ", data=" + data + ", total=" + totle + "]";
    }


    public BaseResponse(int code, String msg, T data, int total, String ruit) {
        super();
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.totle = total;
        this.ruit = ruit;
    }

}
