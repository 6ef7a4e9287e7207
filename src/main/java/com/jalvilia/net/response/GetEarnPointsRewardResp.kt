package com.jalvilia.net.response

/**
 * existTask 1 shows the earn-points view with rewardGold waiting to be claimed.
 */
data class GetEarnPointsRewardResp(
    var existTask: Int,
    var rewardGold: Int,
)
