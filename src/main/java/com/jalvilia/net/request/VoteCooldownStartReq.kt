/*
 * Sends only a playletId under BaseRequest identifier "voteCooldownStart", version "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class VoteCooldownStartReq(
    var playletId: Long
) : BaseRequest("voteCooldownStart", "1.0")
