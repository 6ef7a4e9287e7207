package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryShiWanTopDetail (version 1.0), with no fields of its own.
 */
class QueryShiWanTopDetailRequest : BaseRequest("queryShiWanTopDetail", "1.0")
