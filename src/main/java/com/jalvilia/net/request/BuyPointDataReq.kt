/*
 * Plain holder, not a BaseRequest, pairing the fixed Method "saveTopUpItems" with the given
 * participate string.
 */
package com.jalvilia.net.request

class BuyPointDataReq(participate: String) {

    companion object {
        const val AllData = "frontPage"
        const val LimitData = "other"
    }

    var Method = "saveTopUpItems"
    lateinit var participate: String

    init {
        this.participate = participate
    }

}
