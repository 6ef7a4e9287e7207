package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * showGold is sent only for the top reward position; the shorter form leaves it null.
 */
class SaveIncentiveVideoRewardRequest(
    var userid: String,
    var rewardAmount: String,
    var placementId: String,
    var placementName: String,
    var platformName: String,
    var adPosition: String,
    var showGold: String? = null
) : BaseRequest("saveIncentiveVideoReward", "1.0")
