package com.jalvilia.page.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.Content

class AuthorVM : BaseViewModel() {
    val vmAuthor = MutableLiveData<Author>()
    val vmNovels = MutableLiveData<List<Content>>()

    fun loadData(authorId: String) {
        launch({ vmAuthor.value = ApiEngine.apiService.getAuthonHomePageInfo(GetAuthonHomePageInfoReq(authorId)).responseData })
        launch({ vmNovels.value = ApiEngine.apiService.getAuthonNovelList(GetAuthonNovelListReq(authorId)).responseData?.novelList ?: emptyList() })
    }

    /** option 1 follows, 0 unfollows; the page then shows the server's state. */
    fun followAuthor(authorId: Int, option: Int) {
        launch({
            ApiEngine.apiService.followAuthor(FollowAuthorReq(authorId, option)).responseData
            vmAuthor.value = ApiEngine.apiService.getAuthonHomePageInfo(GetAuthonHomePageInfoReq("$authorId")).responseData
        })
    }
}
