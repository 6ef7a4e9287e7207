package com.jalvilia.net.response

/**
 * taskState holds its codes as text, so compare it with "0", "1" or "2", not with integers.
 */
data class TaskInfo(
    var taskId: String, /* 任务ID */
    var taskTitle: String, /* 任务标题 */
    var taskIntro: String, /* 任务简介 */
    var rewardGold: String, /* 任务奖励 */
    var taskState: String, /* 0未完成 1已完成 2已领取 */
    var remainSecond: Int, /*任务剩余完成时间，单位秒*/
    var jumpType: String ,

)
