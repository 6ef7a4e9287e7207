package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * motivationalVideo is "Y" when the reward follows an ad, else "N".
 */
class GiveBubbleRewardsReq(
    var bubbleUuid: String, var rewardAmount: Int, var motivationalVideo: String
) : BaseRequest("giveBubbleRewards", "1.0")
