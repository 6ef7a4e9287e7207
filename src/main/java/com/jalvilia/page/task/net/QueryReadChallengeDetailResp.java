package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

/**
 * The reading challenge's state: a join flag, reward totals and reset time as strings, a long
 * countdown, the current stage and a list of reward items. Each RewardItemsDTO pairs a minutes
 * target with gold, a title, and int task and reward states.
 */
public class QueryReadChallengeDetailResp implements Serializable {
    public boolean isJoin;
    public String curTotalReward;
    public String totalReward;
    public String resetTime;
    public String richangReadTotalReward;
    public String challengeReadTotalReward;
    public long countDownTime;
    public int curStage;
    public List<RewardItemsDTO> rewardItems;

    public static class RewardItemsDTO implements Serializable {
        public String id;
        public String gold;
        public String tasktitle;
        public int minutes;
        public int taskState;
        public int rewardStatus;
    }
}
