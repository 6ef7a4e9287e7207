/*
 * Request for showOpenScreenAdv with popid and poprate as a Long.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ShowOpenScreenAdvRequest(var popid: String, var poprate: Long) :
    BaseRequest("showOpenScreenAdv", "1.0")
