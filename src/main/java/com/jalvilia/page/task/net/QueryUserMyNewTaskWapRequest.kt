package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryUserMyNewTaskWap (version 1.0), with no fields of its own.
 */
class QueryUserMyNewTaskWapRequest : BaseRequest("queryUserMyNewTaskWap", "1.0")
