/*
 * Pairs three mutable ShortVideoPlay lists with a title string each, and carries one integer,
 * intervalTime.
 */
package com.jalvilia.net.response

data class RandomPlayletListResp(
    var shortSeriesList: MutableList<ShortVideoPlay>,
    var title: String,
    var shortLikeSeriesList: MutableList<ShortVideoPlay>,
    var likeTitle: String,
    var intervalTime: Int,
    var showShortSeriesList: MutableList<ShortVideoPlay>,
    var showTitle: String
)
