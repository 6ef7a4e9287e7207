package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryUserMyDailyTaskWap (version 1.0), with no fields of its own.
 */
class QueryUserMyDailyTaskWapRequest : BaseRequest("queryUserMyDailyTaskWap", "1.0")
