/*
 * Builds the paged "listShortPlaysHistory" request from a pageIndex.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ListShortPlaysHistoryReq(var pageIndex:Int) :
    BaseRequest("listShortPlaysHistory", "1.0")
