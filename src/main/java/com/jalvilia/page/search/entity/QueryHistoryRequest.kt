package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryHistory (version 1.0) for a user's past entries.
 */
class QueryHistoryRequest(var userId: String?) : BaseRequest("queryHistory", "1.0")
