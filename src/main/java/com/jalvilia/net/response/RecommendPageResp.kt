/*
 * Carries the content of one recommendation page: several novel lists, banners, recommendation and
 * category groups, guessed-like novels, short video entries and an integer type.
 */
package com.jalvilia.net.response

/**
 * Only flag and shortList have defaults, false and an empty list, so every other field must be
 * supplied when constructing it.
 */
data class RecommendPageResp(
    var topList: List<NovelBean>,
    var recentlyList: List<NovelBean>,
    var goodList: List<NovelBean>,
    var correctionList: List<NovelBean>,
    var limitFreeList: List<NovelBean>,
    var bannerImageList: List<Banner>,
    var type: Int,
    var bookRecommendList: List<BookRecommend>,
    var bannerList: List<Banner>,
    var recommendCategoryList: List<RecommendCategory>,
    var guessLikeList: List<NovelBean>,
    var bookRecommend:BookRecommend,
    var flag:Boolean = false,
    var shortList: List<ShortVideoPlay> = ArrayList()
)
