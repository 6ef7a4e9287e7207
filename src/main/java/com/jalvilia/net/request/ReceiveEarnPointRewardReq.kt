/*
 * Builds the "receiveEarnPointReward" request from an Int taskId and an Int rewardId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReceiveEarnPointRewardReq(var taskId:Int, var rewardId:Int) :
    BaseRequest("receiveEarnPointReward", "1.0")
