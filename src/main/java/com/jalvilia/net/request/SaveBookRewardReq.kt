/*
 * Holds a saveBookRewards request with an integral count and a novel id, without extending
 * BaseRequest.
 */
package com.jalvilia.net.request

class SaveBookRewardReq(
    var integrals: Int,
    novelId: String
) {
    var Method = "saveBookRewards"

    companion object {
        const val AllData: String = "frontPage"
        const val LimitData: String = "other"
    }

    lateinit var novelId: String

    init {
        this.novelId = novelId
    }
}
