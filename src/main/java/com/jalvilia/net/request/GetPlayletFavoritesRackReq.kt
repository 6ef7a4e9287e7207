/*
 * Builds the getPlayletFavorites page request, with a page size that defaults to 10.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayletFavoritesRackReq (
    var pageIndex: Int,
    var pageSize: Int = 10
) : BaseRequest("getPlayletFavorites", "1.0")
