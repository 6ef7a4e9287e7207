/*
 * Holds the fields of one series-detail network response as a mutable data class, whose equals,
 * hashCode, copy and toString use all sixteen constructor properties.
 */
package com.jalvilia.net.response

/**
 * Every property is non-null and has no default, so each one must be supplied whenever an instance
 * is built.
 */
data class DetailShortSeriesResp(
    var playletId:Long,
    var thirdPlayletId:Long,
    var photo:String,
    var playletName:String,
    var playletIntro:String,
    var playletSum:Int,
    var lastReadPlayletEpisodesId:Long,
    var lastReadEpisodesNo:Int,
    var unLockNumber:Int,
    var playletCollect:Int,
    var playletZan:Int,
    var list:List<PlayletInfo>,
    var playletEpisodes:List<PlayletInfo>,
    var episodesQuality:String,
    var playletTagList:List<PlayletTag>,
    var shouldPopup:Boolean,
)
