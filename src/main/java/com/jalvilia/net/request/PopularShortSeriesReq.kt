/*
 * Builds the paged "popularShortSeries" request from a pageIndex.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PopularShortSeriesReq(var pageIndex:Int) : BaseRequest("popularShortSeries", "1.0")
