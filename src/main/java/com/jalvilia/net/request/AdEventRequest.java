/*
 * Builds an ad-event request for method "adEvent", version "1.0", from the caller's action, plan
 * and ad ids. User id, app id and source id come from UserSession and AppUtils, using the context
 * that NetHelper holds. A map of extra string properties is filled in the same constructor.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class AdEventRequest extends BaseRequest {

    /**
     * 用户id
     */
    private String userid;

    /**
     * 操作
     */
    private String action;

    /**
     * 广告位
     */
    private String planId;

    /**
     * 广告标识
     */
    private String adId;

    /**
     * 推广标识
     */
    private String sourceId;

    /**
     * 应用标识
     */
    private String appId;

    private Map<String, String> properties;

    public AdEventRequest(String action, String planId, String adId) {
        super("adEvent", "1.0");
        this.userid = UserSession.getUserId();
        // Both AppUtils calls read the context from NetHelper, so it must already hold one when
        // the request is built.
        this.appId = AppUtils.INSTANCE.appPackageName(NetHelper.INSTANCE.getmContext());
        this.sourceId = AppUtils.INSTANCE.appIsFromGooglePlay(NetHelper.INSTANCE.getmContext());
        this.action = action;
        this.planId = planId;
        this.adId = adId;
        // Each request gets its own new map, so the three entries below belong to this instance
        // only.
        properties = new HashMap<String, String>();
        properties.put("_os", "android");
        properties.put("_userId", UserSession.getUserId());
        properties.put(" _appVerson", AppUtils.INSTANCE.appVersionName(NetHelper.INSTANCE.getmContext()));
    }
}
