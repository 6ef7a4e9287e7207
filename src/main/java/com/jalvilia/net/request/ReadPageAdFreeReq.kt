/*
 * Builds the "readPageAdFree" request; isAd defaults to 1.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReadPageAdFreeReq(var isAd: Int = 1) :
    BaseRequest("readPageAdFree", "1.0")
