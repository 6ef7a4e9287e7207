/*
 * Prepares a fetched novel detail as history by caching its chapters, keeping the stored read
 * position and setting the fragment's recorded chapter.
 */
package com.jalvilia.page.bookCity

import app.database.NovelRepository
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.util.MemoryCache

suspend fun saveHistoryBlock(body: GetNovelDetailInfoResp,fragment: BookCityFragment){
    MemoryCache.getInstance().put("chapterBeans", body.chapterList)
    val dbNovel = NovelRepository.getInstance().findById(body.novelInfo.novelId)
    // A novel not yet in the database keeps the response's own read position.
    if (dbNovel != null) {
        body.novelInfo.lastReadPosition = dbNovel.lastReadPosition
    }
    body.novelInfo.histtoryChapterNum = fragment.tempNovelChapterNo.toInt()
    body.novelInfo.historyChapterId = fragment.tempNovelChapterId.toLong()
}
