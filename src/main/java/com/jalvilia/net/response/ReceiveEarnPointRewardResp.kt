/*
 * Holds two mutable Ints, mulRewardGold and mulRemainNum, neither with a default.
 */
package com.jalvilia.net.response

data class ReceiveEarnPointRewardResp(
    var mulRewardGold: Int,
    var mulRemainNum: Int
)
