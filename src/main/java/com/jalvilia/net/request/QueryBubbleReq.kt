/*
 * Request with no fields of its own, naming queryBubble, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryBubbleReq : BaseRequest("queryBubble", "1.0")
