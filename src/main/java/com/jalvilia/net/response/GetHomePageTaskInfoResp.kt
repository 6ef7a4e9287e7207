package com.jalvilia.net.response

/**
 * An offer task: the app to install (taskPackageName, downloadUrl) and its reward.
 */
data class GetHomePageTaskInfoResp(
    var rewardGold: String?,
    var taskDetails: String?,
    var taskImage: String?,
    var taskPackageName: String?,
    var downloadUrl: String?,
)
