/*
 * Carries one task's gold figures; none of its Ints has a default, so callers must pass each one,
 * while rewardInfo may stay null.
 */
package com.jalvilia.page.read.entity

import java.io.Serializable

data class QueryReadRewardTaskInfo(
    var taskId: Int,
    var curPartRewardGold: Int,
    var curPartTotalGold: Int,
    var isCompleted: Int,
    var remainGold: Int,
    var rewardInfo: RewardInfo? = null
) : Serializable
