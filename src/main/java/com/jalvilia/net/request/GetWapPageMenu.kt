package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * recordType "2" asks for the share menu.
 */
class GetWapPageMenu(var recordType: String = "1") : BaseRequest("GetWapPageMenu", "1.0")
