package com.jalvilia.net.response

/**
 * The guide task shown floating on the book city page.
 */
data class GetHomePageFloatInfoResp(
    var taskTitle: String?,
    var rewardGold: String?,
)
