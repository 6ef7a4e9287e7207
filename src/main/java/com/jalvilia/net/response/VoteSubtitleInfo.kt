package com.jalvilia.net.response

/**
 * One vote during an episode. startTime and endTime are "HH:mm:ss,SSS" play positions; the
 * millisecond fields are filled from them on arrival.
 */
data class VoteSubtitleInfo(
    var startTime: String,
    var endTime: String,
    var reward: Int,
    var options: MutableList<SubtitleInfo>,
    var startTimeMillis: Long = 0,
    var endTimeMillis: Long = 0,
    var hasShownVotePopup: Boolean = false,
)
