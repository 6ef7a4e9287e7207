/*
 * Request for updateMessageRead that carries one message id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateMessageReadReq(var messageid: String) : BaseRequest("updateMessageRead", "1.0")
