/*
 * Builds a BaseRequest for method "emptyMessage", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmptyMessageReq : BaseRequest("emptyMessage", "1.0")
