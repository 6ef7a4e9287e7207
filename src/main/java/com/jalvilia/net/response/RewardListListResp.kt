/*
 * Holds one reward entry's gold amount, state, current part gold total and reward id.
 */
package com.jalvilia.net.response

data class RewardListListResp(
    var rewardGold: Int,
    var state:Int,
    var curPartTotalGold:Int,
    var rewardId:Int,
)
