package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * userSwitch is the new switch state; novelId is empty for the account-wide switch.
 */
class SubscriptionSwitchReq(var novelId: String, var userSwitch: Int) :
    BaseRequest("subscriptionSwitch", "1.0")
