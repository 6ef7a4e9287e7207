/*
 * Request for saveLoginException that carries one exception message string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveLoginExceptionReq(var exceptionMsg: String) : BaseRequest("saveLoginException", "1.0")
