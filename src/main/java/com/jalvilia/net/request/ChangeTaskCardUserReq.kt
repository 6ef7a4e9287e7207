/*
 * Request sending taskId, taskCardId and targetGgc, all required non-null strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChangeTaskCardUserReq(
    var taskId: String, var taskCardId: String, var targetGgc: String
) : BaseRequest("changeTaskCardUser", "1.0")
