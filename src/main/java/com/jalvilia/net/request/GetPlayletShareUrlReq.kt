/*
 * Builds the getPlayletShareUrl request, version 1.0, for one playlet id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayletShareUrlReq (
    var playletId: Long
) : BaseRequest("getPlayletShareUrl", "1.0")
