/*
 * Request whose updateAdvertising defaults to "1"; its class body is empty.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AppPopupReq(
    var updateAdvertising: String = "1",
) : BaseRequest("AppPopup", "1.0") {

}
