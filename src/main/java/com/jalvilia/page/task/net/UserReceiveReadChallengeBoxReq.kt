package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls userReceiveReadChallengeBox (version 1.0) with a task id and a reward id.
 */
class UserReceiveReadChallengeBoxReq(var taskId: String?, var rewardId: String?) : BaseRequest("userReceiveReadChallengeBox", "1.0")
