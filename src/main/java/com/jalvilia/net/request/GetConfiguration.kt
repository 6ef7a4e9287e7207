package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

/**
 * Builds the GetConfignformation request. The default arguments, app_config and the stored
 * googleadid or an empty string, are evaluated on each construction.
 */
class GetConfiguration(configclassid: String = "app_config",gaid:String= MMKVUtils.getString("googleadid", "")) :
    BaseRequest("GetConfignformation", "1.0") {

    var configclassid: String = configclassid
    var gaid:String=gaid

}
