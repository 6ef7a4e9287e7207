package com.jalvilia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.example.mvvm.bus.Bus
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.UserSession
import com.jalvilia.key.Logout_Success

/**
 * The logged-in rule for gated actions: a user is logged in while a user id is stored.
 */
object LoginUtil {
    /**
     * The login screen: HomeMoreActivity hosting the Facebook/Google login fragment
     * (layout fragment_facebook_google_login), named here so that this rule does not depend on the
     * screens.
     */
    const val LOGIN_HOST = "com.jalvilia.page.common.HomeMoreActivity"
    const val LOGIN_FRAGMENT = "com.jalvilia.page.login.FacebookGoogleLoginFragment"

    /**
     * True when a user is logged in. Otherwise it opens the login screen (when there is a
     * context) and returns false, so the caller skips the gated action.
     */
    fun isLogin(context: Context?): Boolean {
        if (AppUtils.getUserId().isNotEmpty()) return true
        if (context == null) return false
        val intent = Intent().setClassName(context, LOGIN_HOST).putExtra("className", LOGIN_FRAGMENT)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return false
    }

    /**
     * Clears the stored user and tells the screens that observe Logout_Success.
     */
    fun logout(context: Context) {
        UserSession.resetUserInfo(context)
        Bus.post(Logout_Success, "")
    }
}
