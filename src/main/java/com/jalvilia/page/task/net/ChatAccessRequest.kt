package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks chatAccess (version 1.0) for a link by show position and chat type.
 */
class ChatAccessRequest(var showPosition: String?, var chatType: String?) : BaseRequest("chatAccess", "1.0")
