/*
 * Wraps one mutable list of NovelRankingMemberRespChild entries as its only property.
 */
package com.jalvilia.net.response

data class NovelRankingMemberResp(
    var rankingMember: MutableList<NovelRankingMemberRespChild>
)
