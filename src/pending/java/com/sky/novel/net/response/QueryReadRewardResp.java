/*
 * Carries reading-reward figures such as level, read time, daily limit and accumulated points as
 * public int fields.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

public class QueryReadRewardResp extends BaseBean {

    public int readLevel;
    public int readMinute;
    public int advertising;
    public int readSeconds;
    public int highestReward;
    public int limitGoldPerDay;
    public int accumulatedPoints;
}
