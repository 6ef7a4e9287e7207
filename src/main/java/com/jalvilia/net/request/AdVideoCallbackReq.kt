/*
 * Request reporting a video ad for a novel chapter; secretType starts at 1 and is set outside the
 * constructor.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdVideoCallbackReq(
    var novelId: String, var chapterNo: String, var advertiseType: Int,
    var location: String
) : BaseRequest("adVideoCallback") {
    var secretType = 1
}
