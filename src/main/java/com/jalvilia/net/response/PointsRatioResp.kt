/*
 * Groups gold balance, today's gold, amount and unit as strings, with integer reading minutes.
 */
package com.jalvilia.net.response

data class PointsRatioResp(
    var monetaryUnit: String,
    var balanceGold: String,
    var balanceGoldStr: String,
    var todayGold: String,
    var todayGoldStr: String,
    var amount: String,
    var readMinutesNovel:Int,
    var readMinutesPlaylet:Int
)
