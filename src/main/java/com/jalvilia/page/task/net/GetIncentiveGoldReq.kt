package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks getIncentiveGold (version 1.0) and adds no fields to BaseRequest.
 */
class GetIncentiveGoldReq : BaseRequest("getIncentiveGold", "1.0")
