/*
 * Wraps one mutable NovelBean list, which holders can modify in place.
 */
package com.jalvilia.net.response

data class NovelRankingListResp(
    var rankingList: MutableList<NovelBean>
)
