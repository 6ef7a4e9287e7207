package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyInfo : BaseRequest("GetMyInfo", "1.0")
