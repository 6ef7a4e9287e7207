/*
 * Response listing card purchase options, each with platform price, product code, gold and day
 * fields, plus the user's gold balance and a reward record id. BuyPoint is a static nested class
 * that implements Serializable itself.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CardListResponse extends BaseBean{

    public List<BuyPoint> cardList;
    public long userGold; //用户当前拥有金币数
    public int rewardRecordId;

    public static class BuyPoint implements Serializable {
        public int cardClassId;
        public String paymentPlatformAmont;
        public String paymentPlatformProductCode;
        public String monetaryUnit;
        public long gold;
        public int days;
        public String timeUnit;
        public int additionalDays;
        public int allowSubscribe;
    }
}
