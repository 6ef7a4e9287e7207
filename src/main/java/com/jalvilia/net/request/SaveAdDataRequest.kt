/*
 * Sends returnJson as one string; the call name is saveAdvertisingValue.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveAdDataRequest(var returnJson: String) : BaseRequest("saveAdvertisingValue", "1.0")
