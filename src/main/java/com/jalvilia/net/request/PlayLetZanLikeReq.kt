/*
 * Builds the "playLetZanLike" request with an Int zanLike and passes no version argument.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PlayLetZanLikeReq(var playletId: Long, var zanLike: Int) :
    BaseRequest("playLetZanLike")
