package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateMessageReadReq : BaseRequest("updateMessageRead", "1.0")
