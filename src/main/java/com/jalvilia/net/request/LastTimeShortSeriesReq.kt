/*
 * Builds the "lastTimeShortSeries" request at version "1.0", with no parameters of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LastTimeShortSeriesReq : BaseRequest("lastTimeShortSeries", "1.0")
