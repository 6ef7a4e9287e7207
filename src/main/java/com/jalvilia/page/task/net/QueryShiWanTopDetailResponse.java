/*
 * Maps a JSON payload with Gson into time values, reward text, a list of user entries and a list
 * of reward tiers. getclazz is the entry point: it returns null for null input or when parsing
 * throws, printing the stack trace instead of throwing. Keys missing from the JSON leave their
 * fields at Java defaults, so objects and lists may be null.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanTopDetailResponse implements Serializable{
    /**
     * These long fields get numeric JSON values; a missing key leaves zero, not null.
     */
    public long systemTime;
    public String totalReward;
    public long countDownTime;
    public String monetaryUnit;
    public String taskRule;
    public String beginTimeLocal;
    public String endTimeLocal;
    public String tragetNum;
    public String linkUrl;
    public String taskId;
    public List<ShiWanTaskItem> topItems;
    public List<RewardItem> rewardItems;


    public class ShiWanTaskItem implements Serializable {
        public String userId;
        public String sex;
        public String photo;
        public String nickName;
        public String totalGold;
    }

    public class RewardItem implements Serializable {
        /**
         * Both counts default to zero when the JSON entry omits them.
         */
        public long plannum;
        public long gold;
    }


    public static QueryShiWanTopDetailResponse getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result,QueryShiWanTopDetailResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
