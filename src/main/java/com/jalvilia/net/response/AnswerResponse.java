/*
 * Response holding a reward record id, a gold reward amount and a count.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

public class AnswerResponse extends BaseBean {
    public int rewardRecordId;
    public int rewardGold;
    public int count;

}
