/*
 * Request for updateUserGooglePushToken that carries the push token string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateUserGooglePushTokenReq(var googlepushtoken: String) :
    BaseRequest("updateUserGooglePushToken", "1.0")
