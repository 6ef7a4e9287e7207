/*
 * Builds the "removePlayletFavorites" request for one playlet id and passes no version argument.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RemovePlayletFavoritesReq(var playletId: Long) :  BaseRequest("removePlayletFavorites")
