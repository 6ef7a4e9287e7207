/*
 * Holds one earn-points task entry from a network response as a mutable data class.
 */
package com.jalvilia.net.response

/**
 * Only extraReward is nullable and defaults to null, so it is the one property that can be left
 * out when an instance is built.
 */
data class EarnPointTaskListResp(
    var taskId:Int,
    var taskTitle:String,
    var taskIntro:String,
    var taskSubTitle:String,
    var taskSubIntro:String,
    var totalReward:Int,
    var totalGold:Int,
    var taskClassCode:String,
    var rewardList:List<RewardListListResp>,
    var extraReward:RewardListListResp?=null,
)
