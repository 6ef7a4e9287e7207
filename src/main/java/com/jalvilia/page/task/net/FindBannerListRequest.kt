/*
 * Describes a bannerList request at version 1.0 that holds a show position.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class FindBannerListRequest(
    private val showPosition: String
) : BaseRequest("bannerList", "1.0")
