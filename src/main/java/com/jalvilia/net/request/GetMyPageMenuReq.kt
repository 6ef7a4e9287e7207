package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyPageMenuReq(var vipType: String = "", var spId: String = "") :
    BaseRequest("GetMyPageMenu", "1.0")
