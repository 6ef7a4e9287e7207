package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryShiWanList (version 1.0), with no fields of its own.
 */
class QueryShiWanListRequest : BaseRequest("queryShiWanList", "1.0")
