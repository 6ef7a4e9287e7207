/*
 * Builds a BaseRequest for method "messageDotRed", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MessageDotRedReq : BaseRequest("messageDotRed", "1.0")
