/*
 * Serializable item of a guess-you-like list, holding either a novel or one playlet episode;
 * getSoleCode turns type, fromChannel and the ids into a Long key.
 */
package com.jalvilia.net.response

import java.io.Serializable

/**
 * Fields from type onward have no defaults, so callers must pass them even for a novel.
 */
data class GuessLikeNovelsResp(
    var musicSrc: String = "",
    var summary: String = "",
    var summaryTemp: String? = "",
    var novelId: Long = 0,
    var authorId: String = "",
    var penName: String = "",
    var name: String = "",
    var photo: String = "",
    var novelFeelCode: String = "",
    var recommend: String = "",
    var inBookshelf: Int = 0,//1加入书架 0 未加入
    var Showing: Boolean = false,
    var collectAnimation: Boolean = false,
    var playing: Boolean = false,


    var type: String,
    var playletId: Long,
    var thirdPlayletId: Long = 0,
    var playletName: String,
    var fromChannel: String,
    var playletIntro: String,
    var playletSum: Int,
    var episodesNo: Int,
    var playletUrlList: List<PlayletUrl>,
    var playletCollect: Int,
    var playletEpisodesId: Long,
    var playletZan: Int,

    ) : Serializable {

    // Key that identifies a novel, or a single episode of a playlet per source channel
    fun getSoleCode(): Long {
        // Type novel is checked before the channel, and the String hashCode widened to Long stays
        // in Int range, so distinct items can share a key.
        return if ("novel" == type) {
            "Book_$novelId".hashCode().toLong()
        } else if ("Pangel" == fromChannel) {
            ("Panlge_" + thirdPlayletId + "_episodesNo" + episodesNo).hashCode().toLong()
        } else {
            ("famelnk_" + playletId + "_episodesNo" + episodesNo).hashCode().toLong()
        }
    }
}
