package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryShiWanMultipleDetail (version 1.0), with no fields of its own.
 */
class QueryShiWanMultipleDetailRequest : BaseRequest("queryShiWanMultipleDetail", "1.0")
