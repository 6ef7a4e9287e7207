package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a multi-stage task. It holds reward and gold totals, taskRule, bottomContent, and
 * local begin and end times, all as strings, plus an int curStage. Each reward item gives gold, a
 * title, a long plannum and a taskState.
 */
public class QueryShiWanMultipleDetailResponse implements Serializable {
    public String totalReward;
    public String curTotalGold;
    public String curTotalReward;
    public String bottomContent;
    public String beginTimeLocal;
    public String endTimeLocal;
    public String taskRule;
    public int curStage;
    public List<RewardItemsDTO> rewardItems;

    public static class RewardItemsDTO implements Serializable {
        public String gold;
        public String tasktitle;
        public long plannum;
        public int taskState;
    }
}
