package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAticleShareInfoReq(var articleid: String) : BaseRequest("GetAticleShareInfo", "1.0")
