package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls saveReceiveReward (version 1.0), naming the reward by rewardId.
 */
class SaveReceiveRewardRequest(var rewardId: String?) : BaseRequest("saveReceiveReward", "1.0")
