package com.jalvilia.net.response

/**
 * New-user task list with its total reward, e.g. rewardTotalGold "500" = totalAmount "0.5"
 * amountUnit "USD".
 */
data class GetUserFirstTaskInfoResp(
    var taskInfo: MutableList<TaskInfo>?,
    var rewardTotalGold: String?,
    var totalAmount: String?,
    var amountUnit: String?,
) {
    /** 1: the older version's home page shows imgSrc as a picture popup. */
    var whetherShow: Int = 0
    var imgSrc: String? = null
}
