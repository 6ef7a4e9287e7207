package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * One event for the event log. The short form leaves typeId empty; pageId stays 0 unless set.
 */
class PostEventRequest(
    var type: String,
    var eventName: String,
    var contentId: String,
    var itemType: String?,
    var typeId: String = ""
) : BaseRequest("novalOperateLog", "1.0") {
    var pageId: Int = 0
}
