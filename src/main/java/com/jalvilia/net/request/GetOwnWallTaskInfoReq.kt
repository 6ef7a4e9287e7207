/*
 * Builds a BaseRequest for "getOwnWallTaskInfo", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetOwnWallTaskInfoReq : BaseRequest("getOwnWallTaskInfo", "1.0")
