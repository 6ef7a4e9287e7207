package com.jalvilia.net.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.drake.brv.item.ItemHover

/**
 * One feed row; type picks which of the other fields carry data.
 */
data class BookRecommend(
    var type:Int,
    var novelBean: NovelBean? = null,
    var novelBeanList: MutableList<NovelBean> = mutableListOf(),
    var bannerList: MutableList<Banner> = mutableListOf(),
    var recommendCategoryList: MutableList<RecommendCategory> = mutableListOf(),
    var shortList:List<ShortVideoPlay> = mutableListOf(),
    override var itemHover: Boolean = false,
) : ItemHover, MultiItemEntity {
    /** The older version's (com.sky) fields: the new-book row's pages, and the row type as a multi-item entity. */
    var list: MutableList<MutableList<NovelBean>>? = null
    override val itemType: Int get() = type

    /**
     * Values for type; each number is unique, so a new kind takes the next free one, 11.
     */
    companion object{
        val BANANER = 0
        val RecommendTAG = 1                    //推荐 cell
        val TASK= 2                        //任务
        val GOODSLIST = 3                  //商品列表
        val NEW_BOOK = 4                   //小说列表
        val ERROR_CORRECT = 5            //纠错免费时长
        val LIMIT_INTEGRAL = 6             //限时积分
        val HOT = 7
        val LIKE = 8                              //猜你喜欢
        val LIKE_ITEM = 9
        val HOT_SHORT_LIST = 10
    }

}
