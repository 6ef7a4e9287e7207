/*
 * Builds the "MessageList" request; pagesize, pagestart and type default to the strings "10", "0"
 * and "0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MessageListReq(var pagesize:String="10", var pagestart:String="0", var type:String="0") :
    BaseRequest("MessageList", "1.0")
