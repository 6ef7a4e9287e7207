/*
 * Request for updateNoticeIsRead that carries one article id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateNoticeIsReadReq(var articleid: String) : BaseRequest("updateNoticeIsRead", "1.0")
