/*
 * Request whose showPosition defaults to "recharge_page" while chatType must always be supplied.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChatAccessReq(
    var showPosition: String = "recharge_page",
    var chatType: String
) : BaseRequest("chatAccess", "1.0") {


}
