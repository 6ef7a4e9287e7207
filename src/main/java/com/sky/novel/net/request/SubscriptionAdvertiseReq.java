package com.sky.novel.net.request;

import com.example.mvvm.utils.UserSession;
import com.example.mvvm.baseNet.BaseRequest;

/**
 * Describe:
 * userId	String
 * amount	String	订阅金额
 * unit	String	单位
 * paymentPlatformProductCode	String	支付平台商品编码
 * subscriptionId	String	订阅平台订阅ID
 * cardClassId	String	卡类ID
 * purchaseToken	String	付购凭据
 */

public class SubscriptionAdvertiseReq extends BaseRequest {

    private String userId;
    private String amount;
    private String unit;
    private String paymentPlatformProductCode;
    private String subscriptionId;
    private String cardClassId;
    private String purchaseToken;

    /**
     * All six values are caller Strings, in the order of the header list. The amount is not parsed
     * or checked. The userId comes from the session.
     */
    public SubscriptionAdvertiseReq(String amount, String unit, String paymentPlatformProductCode, String subscriptionId, String cardClassId, String purchaseToken) {
        super("subscriptionAdvertise", "1.0");
        this.userId = UserSession.getUserId();
        this.amount = amount;
        this.unit = unit;
        this.paymentPlatformProductCode = paymentPlatformProductCode;
        this.subscriptionId = subscriptionId;
        this.cardClassId = cardClassId;
        this.purchaseToken = purchaseToken;
    }
}
