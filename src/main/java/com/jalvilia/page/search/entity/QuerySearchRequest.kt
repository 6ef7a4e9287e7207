package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks querySearch (version 1.0) for one page of results that match content.
 */
class QuerySearchRequest(var content: String?, var pageIndex: Int, var pageSize: Int) : BaseRequest("querySearch", "1.0")
