package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAppTaskStateReq : BaseRequest("getAppTaskState", "1.0")
