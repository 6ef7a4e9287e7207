/*
 * Wraps the guessLikeList of NovelBean items for guess-you-like.
 */
package com.jalvilia.net.response

data class GuessLikeResp(
    var guessLikeList: List<NovelBean>
)
