/*
 * Request for removeCollect that carries only the novelId of one novel.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RemoveCollectReq(var novelId: String) : BaseRequest("removeCollect", "1.0")
