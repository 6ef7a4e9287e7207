/*
 * Holds the getTabBookshop query, version 1.0, as plain fields rather than as a BaseRequest
 * subclass, with paging starting at page 1, size 10.
 */
package com.jalvilia.net.request

class GetBookTypeTopListReq {
    private var pageIndex: String = "1"
    private var pageSize: String = "10"
    private var Method: String = "getTabBookshop"
    private var Infversion: String = "1.0"
    lateinit var categoryId: String

    constructor()

    constructor(categoryId: String, pageIndex: Int, pageSize: String = "10") : this() {

        this.pageIndex = pageIndex.toString()
        this.pageSize = pageSize
        this.categoryId = categoryId
    }
}
