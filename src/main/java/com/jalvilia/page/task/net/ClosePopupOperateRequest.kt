package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Tells closePopupOperate (version 1.0) which popup, by popid, was closed.
 */
class ClosePopupOperateRequest(var popid: String?) : BaseRequest("closePopupOperate", "1.0")
