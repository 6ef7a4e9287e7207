package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserPhotoOSSReq(var imgurl: String) : BaseRequest("EditUserPhotoOSS", "1.0")
