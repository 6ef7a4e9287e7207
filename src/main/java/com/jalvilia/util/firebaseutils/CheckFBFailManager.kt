package com.jalvilia.util.firebaseutils

import android.content.Context
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FbFailRequest

/**
 * FB验证码校验失败
 */
class CheckFBFailManager private constructor() {
    fun getCheckFBFail(
        content: Context,
        extra: String?,
        vid: String?,
        reason: String?,
    ) {

        // Only vid (as verificationID) and the failure reason are sent, and the call ignores any
        // result.
        val request = FbFailRequest(
            "2.0", vid, reason, com.example.mvvm.utils.UserSession.getUserId()
        )
        JavaToKotlinNet.fbCheckFail(request, null)
    }

    companion object {


        /**
         * Created once on first access, under a lock, so concurrent callers share one instance.
         */
        val instance: CheckFBFailManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy CheckFBFailManager()
        }
    }
}
