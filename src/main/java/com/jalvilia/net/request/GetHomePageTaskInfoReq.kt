/*
 * Builds a BaseRequest for "getHomePageTaskInfo", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetHomePageTaskInfoReq : BaseRequest("getHomePageTaskInfo", "1.0")
