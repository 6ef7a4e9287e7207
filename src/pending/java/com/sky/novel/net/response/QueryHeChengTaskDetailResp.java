/*
 * Holds a task's details. Ids, names, the total count and the reward amounts are Strings, begin
 * and end times are text, and the countdown is a long.
 */
package com.sky.novel.net.response;

import com.sky.novel.pojo.BaseBean;

public class QueryHeChengTaskDetailResp extends BaseBean {

    public String taskId;
    public String concatCardName;
    public String totalHeChengCount;
    public long countDownTime;
    public String endTimeLocal;
    public String beginTimeLocal;
    public String rewardType;
    public String rewardOther;
    public String rewardPointsStr;
    public String rewardCashStr;
    public String monetaryUnit;
}
