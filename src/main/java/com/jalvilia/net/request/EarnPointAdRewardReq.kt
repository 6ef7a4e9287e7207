/*
 * Request carrying integer taskId and rewardId, passing "earnPointAdReward" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EarnPointAdRewardReq(
    var taskId: Int, var rewardId: Int
) : BaseRequest("earnPointAdReward", "1.0")
