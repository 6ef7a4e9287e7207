package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Calls confirmOptin (version 1.0) and adds no fields to BaseRequest.
 */
class ConfirmOptinRequest : BaseRequest("confirmOptin", "1.0")
