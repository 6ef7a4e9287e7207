/*
 * Request carrying an updateAdvertising value that defaults to "1" when omitted.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdListPosition(
    var updateAdvertising: String = "1",
) : BaseRequest("adListPosition", "1.0")
