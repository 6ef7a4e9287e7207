/*
 * Builds the "getShowChatConfig" request at version "1.0"; showPosition is "recharge_page" unless
 * the caller gives another position.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetShowChatConfigtReq(var showPosition: String = "recharge_page") :
    BaseRequest("getShowChatConfig", "1.0")
