package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.net.response.NovelBean

/**
 * The bookshelf pages (BookRackFragment) and the followed authors (AuthorFollowFragment).
 */
class BookRackViewModel : BaseRecyclerViewModel() {
    private val bookRackRepository by lazy { BookRackRepository() }

    val vmNovelList = MutableLiveData<MutableList<NovelBean>>()
    val vmAuthorList = MutableLiveData<List<AuthorFollow>>()
    private var pageIndex = 1
    private val pageSize = 12

    fun initData() {
        pageIndex = 1
        launch({
            val list = bookRackRepository.getBookRack(GetBookRack(pageIndex, pageSize)) ?: emptyList()
            setRefreshState(false)
            vmNovelList.value = list.toMutableList()
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMore() {
        launch({
            pageIndex++
            val list = bookRackRepository.getBookRack(GetBookRack(pageIndex, pageSize)) ?: emptyList()
            vmNovelList.value = (vmNovelList.value ?: mutableListOf()).apply { addAll(list) }
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            pageIndex--
            setLoadMoreStatus(true)
        })
    }

    fun removeCollect(novelId: Long) {
        launch({
            bookRackRepository.removeCollect(RemoveCollectReq(novelId.toString()))
        })
    }

    fun initAuthors() {
        launch({
            val list = bookRackRepository.getAuthorFollow(GetAuthorFollow()) ?: emptyList()
            setRefreshState(false)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            vmAuthorList.value = list
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    /** follow 1 follows the author again, 0 unfollows. */
    fun followAuthor(authonId: Int, follow: Int) {
        launch({
            bookRackRepository.followAuthor(FollowAuthorReq(authonId, follow))
        })
    }
}
