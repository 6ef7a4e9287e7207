/*
 * Request for recording with offerwall type, gaid and a timeout flag.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecordingReq(
    var offerwallType: String, var gaid: String, var timeout: Boolean
) : BaseRequest("recording", "1.0")
