/*
 * Builds the "randomPlayletList" request for a playlet; isOwnPlay stays true unless the caller
 * sets it.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RandomPlayletListReq(
    var playletId: Long,
    var isOwnPlay: Boolean = true
) : BaseRequest("randomPlayletList", "1.0")
