/*
 * Fetches a novel's chapter list, downloads selected chapters and caches the user's book rack,
 * publishing results through LiveData. getList loads chapters from DownloadRepository, marks those
 * already cached with full content, then posts the list along with a data state. downloadFile
 * awaits an add-collect request, then fetches each selected chapter and passes each non-null
 * response to saveChapter on the main dispatcher. Meanwhile vmDownloadState moves from Downloading
 * to Success or Fail.
 */
package com.jalvilia.page.download

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.page.follow.BookRackRepository
import com.jalvilia.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.database.ChapterRepository
import java.util.concurrent.locks.ReentrantLock

class DownloadViewModel : BaseRecyclerViewModel() {

    private val bookRackRepository by lazy {
        BookRackRepository()
    }

    private val downloadRepository: DownloadRepository by lazy {
        DownloadRepository()
    }

    val lock = ReentrantLock()

    val vmChapterListResp = MutableLiveData<ChapterListResp>()
    val vmDownloadBean = MutableLiveData<ChapterBean>()

    fun cacheNovelList() {
        launch({
            val data = bookRackRepository.getBookRack(GetBookRack())
            // A null or empty rack skips the write, so an earlier collect.json is left as it is.
            if (!data.isNullOrEmpty()) {
                async {
                    // Serialize the book rack to JSON and store it as collect.json
                    FileUtils.writeFile(App.instance, "collect.json", Gson().toJson(data))
                }
            }
        })
    }

    fun getList(novelId: Long) {
        launch({
            setDataState(DataState.Loading)
            val data = downloadRepository.getDownloadList(ChapterDownloadListReq(novelId.toString()))
            // An empty chapter list sets Empty and leaves vmChapterListResp unchanged.
            if (data.chapterMsg.isEmpty()) {
                setDataState(DataState.Empty)
            } else {
                async {
                    // Mark chapters whose cached copy already has full content as downloaded
                    data.chapterMsg.forEach {
                        val cacheBean = ChapterRepository.getInstance().findByChapterId(it.chapterId)
                        if (cacheBean != null) {
                            // A cached row with empty fullContent sets the flag false; chapters
                            // with no cached row keep the value from the response.
                            it.isDownload = !TextUtils.isEmpty(cacheBean.fullContent)
                        }
                    }
                }.await()
                // The flag pass is awaited first, so observers only receive the list with download
                // flags filled in.
                setDataState(DataState.ShowContent)
                vmChapterListResp.value = data
            }
        }, {
            setDataState(DataState.Error)
        })
    }


    var vmDownloadState: MutableLiveData<DownloadState> = MutableLiveData()

    fun downloadFile(novelId: Long, selectedList: List<ChapterListResp.ChapterChild>) {
        launch({
            vmDownloadState.value = DownloadState.Downloading
            // The add-collect call completes before any chapter request starts.
            async {
                downloadRepository.addCollect(AddCollectReq(novelId.toString()))
            }.await()
            selectedList.map {
                // Each async is awaited inside map, so chapters download one at a time in list
                // order: with three chapters, the second request starts only after the first is
                // handled.
                async {
                    val downloadResp = downloadRepository.downloadChapter(ChapterDownloadReq(it.chapterId))
                    // A null response skips that chapter without failing the batch.
                    if (downloadResp != null) {
                        withContext(Dispatchers.Main) { saveChapter(downloadResp, it, this@DownloadViewModel) }
                    }
                }.await()
            }
            // Success is set even when some chapter responses were null.
            vmDownloadState.value = DownloadState.Success
        }, {
            // The failure block cancels outstanding jobs before reporting Fail.
            cancelAllJob()
            vmDownloadState.value = DownloadState.Fail
        })
    }
}
