/*
 * Holds the reading-reward query result as mutable Ints that default to 0, plus an optional task
 * record that stays null when absent.
 */
package com.jalvilia.page.read.entity

import java.io.Serializable

data class QueryReadRewardResp(
    var readMinute: Int = 0,
    var accumulatedPoints: Int = 0,
    var readLevel: Int = 0,
    var readSeconds: Int = 0,
    var highestReward: Int = 0,
    var limitGoldPerDay: Int = 0,
    var advertising: Int = 0,
    var existTask: Int = 0,
    var taskInfo: QueryReadRewardTaskInfo? = null
) : Serializable
