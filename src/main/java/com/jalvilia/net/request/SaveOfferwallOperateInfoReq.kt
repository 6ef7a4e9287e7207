/*
 * Request for saveOfferwallOperateInfo with the offerwall type and gaid.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveOfferwallOperateInfoReq(var offerwallType: String, var gaid: String) :
    BaseRequest("saveOfferwallOperateInfo", "1.0")
