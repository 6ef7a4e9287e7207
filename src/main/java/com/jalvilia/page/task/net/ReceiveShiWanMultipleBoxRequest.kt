package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls receiveShiWanMultipleBox (version 1.0) for the box with the given id.
 */
class ReceiveShiWanMultipleBoxRequest(var id: String?) : BaseRequest("receiveShiWanMultipleBox", "1.0")
