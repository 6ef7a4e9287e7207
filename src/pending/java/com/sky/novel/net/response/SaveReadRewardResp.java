/*
 * Holds the gold rewarded and the highest reward as two int fields.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

public class SaveReadRewardResp extends BaseBean {

    public int rewardGold;
    public int highestReward;
}
