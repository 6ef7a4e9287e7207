package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddEffectiveReadingReq(
    var novelId: String, var chapterId: String, var pageNumber: Int
) : BaseRequest("addEffectiveReading", "1.0")
