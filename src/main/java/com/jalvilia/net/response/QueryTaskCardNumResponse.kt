package com.jalvilia.net.response

/**
 * Task cards waiting for the user; poprate is the least number of seconds between two card
 * popups.
 */
data class QueryTaskCardNumResponse(
    var cardCount: Int,
    var poprate: Int,
)
