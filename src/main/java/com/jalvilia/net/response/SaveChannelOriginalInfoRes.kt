/*
 * Carries one channel record; every field must be given except the two playlet ids, which default
 * to 0.
 */
package com.jalvilia.net.response

data class SaveChannelOriginalInfoRes(
    var channelCode: String,
    var ggc: String,
    var articleId: String,
    var clickGoldStr: String,
    var clickGold: String,
    var chapterId: String,
    var deviceInit: String,
    var playletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var playletChannel: String,
)
