package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RewardConfigurationReq : BaseRequest("rewardPointsConfiguration", "1.0")
