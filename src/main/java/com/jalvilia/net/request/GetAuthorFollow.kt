package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAuthorFollow : BaseRequest("collectionMediaList", "2.0")
