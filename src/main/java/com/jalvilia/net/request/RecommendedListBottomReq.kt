package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * novelIdList holds the ids already shown, comma separated, so the server leaves them out.
 */
class RecommendedListBottomReq(var novelId: String, var novelIdList: String) :
    BaseRequest("recommendedListBottom", "1.0")
