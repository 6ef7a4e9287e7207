/*
 * Builds the "saveReadReward" request at version "1.0" in one of two shapes: a novel form with
 * novel, chapter and task ids, or a playlet form with playlet, episode, reward type and task id.
 * Fields that the chosen constructor does not set keep Java defaults, 0 or null.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveReadRewardReq extends BaseRequest {

    public SaveReadRewardReq(long novelId, long chapterId, int taskId) {
        super("saveReadReward", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.taskId = taskId;
    }

    public SaveReadRewardReq(int playletId, int playletEpisodesId, String rewardType, int taskId) {
        super("saveReadReward", "1.0");
        this.playletId = playletId;
        this.playletEpisodesId = playletEpisodesId;
        this.rewardType = rewardType;
        this.taskId = taskId;
    }

    public long novelId;
    public long chapterId;


    public int playletId;
    public int playletEpisodesId;
    public String rewardType;
    public int taskId;




}
