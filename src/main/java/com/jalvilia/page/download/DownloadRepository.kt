package com.jalvilia.page.download

import app.database.ChapterRepository
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.net.response.ResponseForChapterBean

/**
 * The download screen's calls: the chapter list with prices, the shelf add, and one chapter's content.
 */
class DownloadRepository {

    suspend fun getDownloadList(req: ChapterDownloadListReq): ChapterListResp {
        return ApiEngine.apiService.getDownloadChapterList(req).responseData
    }

    suspend fun addCollect(req: AddCollectReq): String? {
        return ApiEngine.apiService.addCollect(req).responseData
    }

    suspend fun downloadChapter(req: ChapterDownloadReq): ResponseForChapterBean? {
        return ApiEngine.apiService.downloadChapter(req)
    }
}

/**
 * Stores a downloaded chapter where the reader looks for it, marks its row and hands it to the screen.
 * A refused download (code other than 1000) throws, which ends the chain as a failure.
 */
fun saveChapter(resp: ResponseForChapterBean, child: ChapterListResp.ChapterChild, vm: DownloadViewModel) {
    val bean = resp.getResponseData()
    child.isDownload = true
    bean.downloadType = child.downloadType
    ChapterRepository.getInstance().saveChapter(bean)
    vm.vmDownloadBean.value = bean
}
