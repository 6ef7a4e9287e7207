package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks getAppPopupList (version 1.0) for popups, with no fields of its own.
 */
class GetAppPopupListRequest : BaseRequest("getAppPopupList", "1.0")
