/*
 * Request carrying one Long playletId, passing "detailShortSeries" and "1.0" to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DetailShortSeriesReq(var playletId: Long) :
    BaseRequest("detailShortSeries", "1.0")
