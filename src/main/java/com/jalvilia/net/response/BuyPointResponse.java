/*
 * Response listing purchasable card options, each with platform price, product code, gold and day
 * amounts, together with the user's gold balance in numeric and text form.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class BuyPointResponse implements Serializable {

    public List<BuyPoint> cardList;
    public long userGold; //用户当前拥有金币数
    /**
     * Text form of userGold, held apart from the numeric value.
     */
    public String userGoldCustom;
    public int rewardRecordId;

    public static class BuyPoint {
        public int cardClassId;
        public String paymentPlatformAmount;
        public String paymentPlatformProductCode;
        public String monetaryUnit;
        public long gold;
        public String goldCustom;
        public int days;
        public String timeUnit;
        public int additionalDays;
        public int allowSubscribe;
        public int subscriptionStatus;
        public String originalPrice;
        public String originalPriceCustom;
    }
}
