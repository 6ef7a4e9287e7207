package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Every check travels as "1" or "0"; barrier is the user id, or "0" without a login.
 */
class SaveAndroidRunEnvironmentRequest(
    var barrier: String,
    var emulatorReport: String,
    var kaiguanflag: String,
    var isEmailTest: String,
    var tatalisroot: String,
    var googleplayinstall: String,
    var isVpnUsed: String,
    var isWifiProxy: String,
    var androidIsEmulator: String,
    var emulatorJson: String
) : BaseRequest("saveAndroidRunEnvironment", "1.0")
