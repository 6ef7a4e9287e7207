/*
 * Builds a BaseRequest for method "addCollect", version "1.0", carrying a mutable novelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddCollectReq(var novelId: String) : BaseRequest("addCollect", "1.0")
