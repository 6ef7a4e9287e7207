/*
 * Sends the result of an SMS code check to the backend: the mobile number, verification ID, SMS
 * content, type, status and return code are sent together with the current user's open id through
 * JavaToKotlinNet.fbCheck. No listener is passed, so nothing is done with the reply.
 */
package com.jalvilia.util.firebaseutils

import android.content.Context
import com.example.mvvm.utils.UserSession
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FBCheckRequest

/**
 * FB验证码校验结果
 */
class CheckFBManager private constructor() {
    fun getCheckFB(
        content: Context,
        mobile: String?,
        vid: String?,
        smsContent: String?,
        smsType: String?,
        smsStatus: String?,
        returnCode: String?,
    ) {

        val request = FBCheckRequest(
            mobile,
            vid,
            smsContent,
            smsType,
            smsStatus,
            returnCode,
            UserSession.getUserOpenId(),
        )
        JavaToKotlinNet.fbCheck(request, null)
    }

    companion object {


        /**
         * The constructor is private, so this lazily created instance is the only one;
         * SYNCHRONIZED mode creates it once even when several threads ask first.
         */
        val instance: CheckFBManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy CheckFBManager()
        }
    }
}
