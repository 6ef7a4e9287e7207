package com.jalvilia.net.response

/**
 * Subtitle votes of one episode. voteInterval is the least number of seconds between two vote
 * popups; shown votes are removed from currentVotes.
 */
data class VotePopupInfoResp(
    var playletEpisodesId: Long,
    var voteInterval: Long,
    var currentVotes: MutableList<VoteSubtitleInfo>,
)
