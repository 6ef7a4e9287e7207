/*
 * Builds the "getUserIsRewardWaitReceive" request at version "2.0", carrying a position string
 * chosen by the caller.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserIsRewardWaitReceiveReq(var position: String) :
    BaseRequest("getUserIsRewardWaitReceive", "2.0") {
    /**
     * HOMEPAGE and ME are named values that callers can pass as position.
     */
    companion object {
        const val HOMEPAGE = "homePage"
        const val ME = "me"
    }
}
