package com.jalvilia.net.response

/**
 * 返回数据结果
 */
data class QueryEarnPointTaskListResp(
    var list: List<EarnPointTaskListResp>
)
