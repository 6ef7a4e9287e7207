package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls userReceiveShiWanPaiHangBaoXiang (version 1.0) with one taskIssueId.
 */
class UserReceiveShiWanPaiHangBaoXiangRequest(var taskIssueId: String?) : BaseRequest("userReceiveShiWanPaiHangBaoXiang", "1.0")
