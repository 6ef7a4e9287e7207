/*
 * Two required video lists: the series list and a vote series list.
 */
package com.jalvilia.net.response

data class ShortVideoListResp(
    var shortSeriesList: MutableList<ShortVideoPlay>,
    var voteShortSeriesList: MutableList<ShortVideoPlay>,
)
