/*
 * Passes each request object straight to ApiEngine.apiService and keeps only the reply's
 * responseData. Nothing is caught here, so a failed call surfaces as an exception in the calling
 * coroutine.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.net.response.NovelBean

/**
 * The follow tab's calls: the bookshelf and the followed authors. Each returns the response's data.
 */
class BookRackRepository {

    /**
     * The nullable result lets a caller tell a reply without data apart from an empty shelf.
     */
    suspend fun getBookRack(req: GetBookRack): List<NovelBean>? {
        return ApiEngine.apiService.getBookRack(req).responseData
    }

    suspend fun removeCollect(req: RemoveCollectReq): String? {
        return ApiEngine.apiService.removeCollect(req).responseData
    }

    suspend fun getAuthorFollow(req: GetAuthorFollow): List<AuthorFollow>? {
        return ApiEngine.apiService.getAuthorFollow(req).responseData
    }

    suspend fun followAuthor(req: FollowAuthorReq): String? {
        return ApiEngine.apiService.followAuthor(req).responseData
    }
}
