/*
 * Builds the getCatalogList request. The one-argument constructor defaults isexamine to "2", and
 * isShowRankAndHotTag starts as "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetNovelCatalogListReq : BaseRequest {

    lateinit var isexamine: String
    var isShowRankAndHotTag = "1"

    constructor() : super("getCatalogList", "1.0")

    constructor(isexamine: String = "2") : this() {
        this.isexamine = isexamine
    }
}
