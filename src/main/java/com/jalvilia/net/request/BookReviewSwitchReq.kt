/*
 * Builds a BaseRequest for method "commentSwitch", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class BookReviewSwitchReq : BaseRequest("commentSwitch", "1.0")
