/*
 * Request with a single Long playletId, passing BaseRequest no version string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddPlayletFavoritesReq(
    var playletId:Long
):BaseRequest("addPlayletFavorites")
