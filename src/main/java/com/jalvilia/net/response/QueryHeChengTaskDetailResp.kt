/*
 * Carries a task detail reply as mutable fields, with reward amounts and the total count kept as
 * text.
 */
package com.jalvilia.net.response

/**
 * Only countDownTime and isShowRankingList have defaults: zero and false.
 */
data class QueryHeChengTaskDetailResp (
    var taskId: String,
    var beginTimeLocal: String,
    var endTimeLocal: String,
    var concatCardName: String,
    var rewardType: String,
    var rewardPointsStr: String,
    var monetaryUnit: String,
    var rewardCashStr: String,
    var rewardOther: String,
    var countDownTime: Long = 0,
    var taskTitle: String,
    var totalHeChengCount: String,
    var isShowRankingList: Boolean = false,
)
