package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * authtype names the account kind, "facebook" or "google".
 */
class FacebookGoogleBindleReq(
    var openid: String, var photo: String, var nickname: String, var authtype: String
) : BaseRequest("FacebookGoogleBindle", "1.0")
