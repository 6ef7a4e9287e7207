/*
 * Builds the getEarnPointsReward request, version 1.0, with no extra fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetEarnPointsRewardReq : BaseRequest {

    constructor()
            : super("getEarnPointsReward", "1.0")
}
