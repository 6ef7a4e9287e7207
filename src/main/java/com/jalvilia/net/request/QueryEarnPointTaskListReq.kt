/*
 * Builds the "queryEarnPointTaskList" request, where taskClassCode is optional.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryEarnPointTaskListReq(var taskClassCode:String="") :
    BaseRequest("queryEarnPointTaskList", "1.0")
