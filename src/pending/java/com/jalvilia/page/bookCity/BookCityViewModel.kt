package com.jalvilia.page.bookCity

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import bookapi.BookApiService
import readerrepository.ReaderRepository
import bookrepository.BookRepository

class BookCityViewModel : BaseViewModel() {

    /**
     * Each dependency is exposed as the Lazy itself, so callers read .value. The instance is
     * created on first access and then shared for this ViewModel's lifetime.
     */
    val apiService: Lazy<BookApiService> = lazy { BookApiService() }

    val bookRepository: Lazy<BookRepository> = lazy { BookRepository() }

    val readerRepository: Lazy<ReaderRepository> = lazy { ReaderRepository() }

    /**
     * These LiveData fields start with no value, so observers receive nothing until a value is
     * posted.
     */
    val catalogList: MutableLiveData<List<GetNovelCatalogListResp>> = MutableLiveData()

    val homeFloatInfo = MutableLiveData<GetHomePageFloatInfoResp>()

    val firstTaskInfo = MutableLiveData<GetUserFirstTaskInfoResp>()

    // 最后阅读的书籍
    val lastReadInfo = MutableLiveData<GetLastReadResp>()

    val appTaskState = MutableLiveData<GetAppTaskStateResponse>()

    val novelDetail = MutableLiveData<GetNovelDetailInfoResp>()

    val rewardWaitState = MutableLiveData<GetUserIsRewardWaitReceiveResp>()
}
