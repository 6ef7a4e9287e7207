/*
 * Holds one episode's details, with its VIP and unlock flags stored as Ints, plus its playback
 * URLs and subtitle URL.
 */
package com.jalvilia.net.response

data class PlayletInfo(
    var playletId: Long,
    var playletEpisodesId: Long,
    var episodesNo: Int,
    var episodesName: String,
    var episodesPhoto: String,
    var isVip: Int,
    var isUnlock: Int,
    var playletUrlList:List<PlayletUrl>,
    var subtitlesUrl: String
)
