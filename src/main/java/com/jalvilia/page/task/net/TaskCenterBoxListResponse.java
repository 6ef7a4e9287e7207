/*
 * Parses a JSON list of gift box entries with Gson. getclazz returns null for null input or any
 * parse error, printing the stack trace instead of throwing. Each box carries gold and reward
 * text, local begin and end times, type codes and ids.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class TaskCenterBoxListResponse implements Serializable {

    public List<TaskGiftBox> boxList;

    public class TaskGiftBox implements Serializable{
        public String gold;
        public String localBeginTime;
        public String rewardGold;
        public String rewardId;
        public String monetaryUnit;
        /**
         * receiveType and orderNo are ints, so a missing key reads as zero rather than null.
         */
        public int receiveType;
        public String rewardType;
        public String content;

        /**
         * Gold appears both as gold and rewardGold and as the text field rewardGoldStr; Gson fills
         * each only from its own key.
         */
        public String rewardGoldStr;

        public String chatType;
        public String chatTypeName;
        public String id;
        public boolean isOpen;
        public String localEndTime;
        public int orderNo;
        public String rewardAmount;
        public String rewardBoxType;
        public String rewardContent;
        public String sendRewardType;
        public String taskId;
        public String taskIssueId;
    }

    public static TaskCenterBoxListResponse  getclazz(String result){
        try {
            if (result == null){
                return null;
            }
            return new Gson().fromJson(result,TaskCenterBoxListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
