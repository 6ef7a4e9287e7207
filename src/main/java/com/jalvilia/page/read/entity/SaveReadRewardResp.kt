/*
 * Holds the save-reward result: Ints default to 0, and it reuses the same optional task record as
 * the query response.
 */
package com.jalvilia.page.read.entity

import java.io.Serializable

data class SaveReadRewardResp(
    var rewardGold: Int = 0,
    var highestReward: Int = 0,
    var interstitialPlay: Int = 0,
    var existTask: Int = 0,
    var taskInfo: QueryReadRewardTaskInfo? = null
) : Serializable
