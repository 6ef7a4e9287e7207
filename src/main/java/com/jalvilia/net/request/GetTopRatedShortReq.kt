/*
 * Builds the "getTopRatedShort" request at version "1.0", with no parameters of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetTopRatedShortReq : BaseRequest("getTopRatedShort", "1.0")
