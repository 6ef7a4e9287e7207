package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Paging values travel as strings, as in MessageListReq.
 */
class NoticePageListReq(var pagestart: String = "0", var pagesize: String = "10") :
    BaseRequest("NoticePageList", "1.0")
