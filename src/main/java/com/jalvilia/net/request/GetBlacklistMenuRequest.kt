/*
 * Builds a BaseRequest for "getBlacklistMenu", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetBlacklistMenuRequest : BaseRequest("getBlacklistMenu", "1.0")
