package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryXianShiTaskWap (version 1.0), with no fields of its own.
 */
class QueryXianShiTaskWapRequest : BaseRequest("queryXianShiTaskWap", "1.0")
