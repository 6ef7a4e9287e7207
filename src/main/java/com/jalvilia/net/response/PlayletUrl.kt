/*
 * Holds one serializable episode playback URL with its quality label and vodId.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class PlayletUrl(
    var playletEpisodesId: Long,
    var episodesUrl: String,
    var episodesQuality: String
    ,var vodId :String): Serializable
