package com.jalvilia.net.response

/**
 * One task of the app's own offer wall (getOwnWallTaskInfo): taskStatus 0 to do, 1 in progress,
 * 2 done.
 */
class GetOwnWallTaskInfoResp(
    var taskId: String?,
    var taskName: String?,
    var taskTag: String?,
    var rewardGold: String?,
    var taskImage: String?,
    var taskStatus: Int,
    var downloadUrl: String?,
    var taskPackageName: String?,
)
