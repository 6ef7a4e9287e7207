package com.jalvilia.page.bookType

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.bookCity.BookCityRepository

class BookTypeVM : BaseRecyclerViewModel() {

    private val bookCityRepository: BookCityRepository by lazy { BookCityRepository() }

    /** Next page to ask for; it moves on only after a page came back. */
    private var pageIndex = 1

    /** Every book of the section loaded so far, page 1 first. */
    val vmBookList = MutableLiveData<List<NovelBean>>()

    /**
     * refresh: from page 1 again, else the next page is appended. code names the section of the
     * recommend page ("recentlyList", "correctionList" or "limitFreeList") and novelIds its books.
     */
    fun loadData(refresh: Boolean, code: String, novelIds: ArrayList<String>) {
        if (refresh) pageIndex = 1
        launch({
            val resp = bookCityRepository.getRecommendList(RecommendReq(code, pageIndex.toString(), PAGE_SIZE.toString(), novelIds))
            val page = when (code) {
                "recentlyList" -> resp?.recentlyList
                "correctionList" -> resp?.correctionList
                "limitFreeList" -> resp?.limitFreeList
                else -> null
            }.orEmpty()
            pageIndex++
            setRefreshState(true)
            // A page shorter than PAGE_SIZE is the last one.
            setLoadMoreStatus(page.size >= PAGE_SIZE)
            vmBookList.value = if (refresh) page else vmBookList.value.orEmpty() + page
            setDataState(if (vmBookList.value.isNullOrEmpty()) DataState.Empty else DataState.ShowContent)
        }, { setDataState(DataState.Error) })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
