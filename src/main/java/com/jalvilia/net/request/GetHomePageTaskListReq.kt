/*
 * Builds a BaseRequest for "getHomePageTaskList", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetHomePageTaskListReq : BaseRequest("getHomePageTaskList", "1.0")
