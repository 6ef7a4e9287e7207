/*
 * Carries one ranking member entry as four mutable, non-null string fields.
 */
package com.jalvilia.net.response

data class NovelRankingMemberRespChild(
    var code: String,
    var description: String,
    var shortName: String,
    var fullName: String
)
