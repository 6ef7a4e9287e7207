package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Reports a failed Firebase check via "saveFirebaseCheckException"; callers name the values they send.
 */
class FbFailRequest(
    var vid: String? = null,
    var returnCode: String? = null,
) : BaseRequest("saveFirebaseCheckException", "2.0")
