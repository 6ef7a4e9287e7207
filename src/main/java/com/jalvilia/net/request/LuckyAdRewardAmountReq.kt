/*
 * Builds a "luckyAdRewardAmount" request, version "1.0", carrying mutable id, count and extra
 * values.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LuckyAdRewardAmountReq(var id: String, var count: Int, var extra: String) :
    BaseRequest("luckyAdRewardAmount", "1.0")
