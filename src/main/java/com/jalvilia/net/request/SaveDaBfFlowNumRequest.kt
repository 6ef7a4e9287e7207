/*
 * Request with no fields of its own, naming saveDaBfFlowNum, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveDaBfFlowNumRequest : BaseRequest("saveDaBfFlowNum", "1.0")
