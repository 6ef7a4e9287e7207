/*
 * Process-wide singleton for network configuration. It holds the Application, base URL, user id
 * and app token, the three keys used to sign requests, encrypt whole bodies and verify responses,
 * the version name and the authentication listener. Setters return the instance so calls can be
 * chained. Other classes read these values when they build requests and the client, so context,
 * keys, URL and version must be set before RetrofitClient is first used or any BaseRequest is
 * created; otherwise they see defaults or nulls.
 */
package com.base.scaffold.net;

import android.app.Application;

import com.base.scaffold.mvvm.mvvmhabit.utils.Utils;

public class NetHelper {
    public Application mContext;
    /**
     * Read once, when RetrofitClient is constructed; later changes do not reach the Retrofit
     * instance already built.
     */
    public String baseUrl = "https://www.baidu.com/";
    private String userAppToken;
    private static final NetHelper ourInstance = new NetHelper();
    private String RuitKey;//加签的key
    private String RuitAllDataKey;//全报文加密的key
    private String RuitBackKey;//解签的key
    private String versionName;//版本名称
    /**
     * 用户id
     */
    private String userId = "";

    private AuthenticationListener authenticationListener;

    public String getUserId() {
        return userId;
    }

    public NetHelper setUserId(String userId) {
        this.userId = userId;
        return ourInstance;
    }

    private NetHelper() {

    }

    public static NetHelper getInstance() {
        return ourInstance;
    }

    /**
     * Does nothing until setmContext has been called.
     */
    public void init() {
        if (getmContext() != null) {
            Utils.init(getmContext());
        }
    }

    public Application getmContext() {
        return mContext;
    }

    public NetHelper setmContext(Application context) {
        mContext = context;
        return ourInstance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public NetHelper setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return ourInstance;
    }

    public String getUserAppToken() {
        return userAppToken;
    }

    public NetHelper setUserAppToken(String userAppToken) {
        this.userAppToken = userAppToken;
        return ourInstance;
    }

    public String getRuitKey() {
        return RuitKey;
    }

    /**
     * 加签的key
     *
     * @param ruitKey
     * @return
     */
    public NetHelper setRuitKey(String ruitKey) {
        RuitKey = ruitKey;
        return ourInstance;
    }

    public String getRuitAllDataKey() {
        return RuitAllDataKey;
    }

    /**
     * 全报文加密的key
     *
     * @param ruitAllDataKey
     * @return
     */
    public NetHelper setRuitAllDataKey(String ruitAllDataKey) {
        RuitAllDataKey = ruitAllDataKey;
        return ourInstance;
    }

    public String getRuitBackKey() {
        return RuitBackKey;
    }

    /**
     * 验签的key
     *
     * @param ruitBackKey
     */
    public NetHelper setRuitBackKey(String ruitBackKey) {
        RuitBackKey = ruitBackKey;
        return ourInstance;
    }


    public String getVersionName() {
        return versionName;
    }

    public NetHelper setVersionName(String versionName) {
        this.versionName = versionName;
        return ourInstance;
    }

    public AuthenticationListener getAuthenticationListener() {
        return authenticationListener;
    }

    /**
     * 验证结果的Listener
     *
     * @param authenticationListener
     * @return
     */
    public NetHelper setAuthenticationListener(AuthenticationListener authenticationListener) {
        this.authenticationListener = authenticationListener;
        return ourInstance;
    }
}
