/*
 * Holds one page section: an Int type code, three lists that start empty, and a nullable single
 * video that starts null.
 */
package com.jalvilia.net.response

data class ShortPageResp(
    var type: Int,
    var bannerList: MutableList<Banner> = mutableListOf(),
    var hotShortList: MutableList<ShortVideoPlay> = mutableListOf(),
    var newShortList: MutableList<ShortVideoPlay> = mutableListOf(),
    var shortVideo: ShortVideoPlay? = null,
) {
    /**
     * Section codes 0 to 4 for type, kept as plain vals.
     */
    companion object {
        val BANANER = 0
        val HOT_SHORT_LIST = 1
        val NEW_SHORT_LIST = 2
        // tab '热门'
        val POPULAR_SHORT_LIST = 3
        // 短剧列表
        val SHORT_VIDEO = 4
    }

}
