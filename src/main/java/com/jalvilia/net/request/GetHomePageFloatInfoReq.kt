package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetHomePageFloatInfoReq : BaseRequest("getHomePageFloatInfo", "2.0")
