/*
 * Bundles a novel's detail view: novel, chapters, tags, latest and history chapter, and the user's
 * collect, score, recommend and reward state.
 */
package com.jalvilia.net.response

/**
 * No field has a default, so each must be supplied.
 */
data class GetNovelDetailInfoResp(
    var isCollect: String,
    var lastChapterNo: String,
    var lastChapterTitle: String,
    var novelInfo: NovelBean,
    var historyChapterId: String,
    var commendPerson: Int,//  推荐票数
    var averageScore: String,//  平均评分
    var chapterList: List<ChapterBean>,
    var isCommendNovel: Int,//是否推荐小说 1：是 0：不是
    var novelScore: Int,//我的评分
    var commendTime: String,//推荐时间
    var commendContent: String,//我的推荐理由
    var vipTime: String,//vip开始时间
    var whetherToReward: Int,
    var labelList: List<ArticleTag>
)
