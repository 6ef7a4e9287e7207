/*
 * Builds the "getHomePageRecommendList" request. Each constructor runs the primary one first,
 * which sets the defaults: size "6", page "1", code "all". The secondary constructors then
 * overwrite those values.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import java.util.ArrayList

class RecommendReq() : BaseRequest("getHomePageRecommendList", "1.0") {

    private var pageSize = "6"
    private var pageIndex = "1"
    private var recommendCode = "all"
    /**
     * No constructor changes bannerHistory, so it is always 1.
     */
    private var bannerHistory = 1
    var novelIdArray: ArrayList<String>? = null

    constructor(recommendCode: String, pageIndex: String, pageSize: String, novelIdArray: ArrayList<String>) : this() {
        this.recommendCode = recommendCode
        this.pageSize = pageSize
        this.pageIndex = pageIndex
        this.novelIdArray = novelIdArray
    }

    /**
     * This form leaves novelIdArray null, unlike the four-argument form.
     */
    constructor(recommendCode: String, pageIndex: String, pageSize: String) : this() {
        this.recommendCode = recommendCode
        this.pageSize = pageSize
        this.pageIndex = pageIndex
    }

}
