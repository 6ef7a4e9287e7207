package com.jalvilia.page.novelDetail

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.response.ChapterBean

/**
 * The chapter a book is read on from (doReading), for the shelf's open-to-read path.
 */
class NovelDetailRepository {

    suspend fun doReading(req: DoReadingReq): ChapterBean? {
        return ApiEngine.apiService.doReading(req)?.getResponseData()
    }
}
