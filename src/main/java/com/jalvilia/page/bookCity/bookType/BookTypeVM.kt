/*
 * Loads a catalog's books page by page through BookCityRepository and publishes the growing list
 * in vmRecentlyList. initData resets to page 1 and replaces the list; loadMore asks for the next
 * page and appends it. Load-more stays on while a page returns at least PAGE_SIZE items: 10 keeps
 * it on, 9 ends it.
 */
package com.jalvilia.page.bookCity.bookType

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.bookCity.BookCityRepository

class BookTypeVM : BaseRecyclerViewModel() {

    private val bookCityRepository: BookCityRepository by lazy { BookCityRepository() }
    private var pageIndex = 1

    /** Every book of the catalog loaded so far, page 1 first. */
    val vmRecentlyList = MutableLiveData<List<NovelBean>>()

    fun initData(catalogId: String) {
        pageIndex = 1
        launch({
            val list = bookCityRepository.getBookTypeTopList(GetBookTypeTopListReq(catalogId, pageIndex))?.recentlyList.orEmpty()
            setRefreshState(true)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            setLoadMoreStatus(list.size >= PAGE_SIZE)
            vmRecentlyList.value = list
        }, { setDataState(DataState.Error) })
    }

    fun loadMore(catalogId: String) {
        launch({
            val list = bookCityRepository.getBookTypeTopList(GetBookTypeTopListReq(catalogId, pageIndex + 1))?.recentlyList.orEmpty()
            // The index moves on only after the request returns, so a thrown error makes the next
            // loadMore ask for the same page again.
            pageIndex++
            setLoadMoreStatus(list.size >= PAGE_SIZE)
            vmRecentlyList.value = vmRecentlyList.value.orEmpty() + list
        })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
