/*
 * Builds the EmailLogin request, version 1.0. The three-argument constructor stores the
 * credentials and push token, and reads the emulator flag at that moment.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.utils.AppUtils

class EmailLoginReq : BaseRequest {

    lateinit var email: String
    lateinit var password: String
    lateinit var googlepushtoken: String
    lateinit var eismulator: String


    constructor()
            : super("EmailLogin", "1.0")

    constructor(email: String, password: String, googlepushtoken: String)
            : this() {
        this.email = email
        this.password = password
        this.googlepushtoken = googlepushtoken
        // After the no-argument constructor, all four lateinit fields are unset, and reading one
        // before it is assigned throws.
        this.eismulator = AppUtils.getIsEmulator()
    }
}
