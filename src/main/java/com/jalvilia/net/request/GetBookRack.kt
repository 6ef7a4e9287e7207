package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Without arguments it asks for the first page of ten books.
 */
class GetBookRack(var pageIndex: Int = 1, var pageSize: Int = 10) : BaseRequest("getBookRack", "1.0")
