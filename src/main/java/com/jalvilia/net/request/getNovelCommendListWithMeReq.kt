package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class getNovelCommendListWithMeReq : BaseRequest("getNovelCommendListWithMe", "1.0")
