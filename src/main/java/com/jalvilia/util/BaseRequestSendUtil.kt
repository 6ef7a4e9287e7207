/*
 * Sends account requests through JavaToKotlinNet and applies their results to local state. Login
 * exceptions are uploaded as given. The Firebase push token is always cached in MMKV when fetched,
 * but it is sent to the server only once a user open id exists. The Facebook/Google login callback
 * stores the token, user id, ggc and country in UserSession, MMKV, the ad manager and Adjust, then
 * branches on the returned state: "0" opens restricturl in H5Activity, and "1" posts Login_Success
 * on the Bus.
 */
package com.jalvilia.util

import android.content.Intent
import android.text.TextUtils
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.UserSession
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.App
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.widget.dialog.ProgressDialogUtil
import com.belsavan.ad.ADManage

object BaseRequestSendUtil {


    fun saveLoginException(exceptionMsg: String) {

        JavaToKotlinNet.uploadLoginException(
            SaveLoginExceptionReq(
                exceptionMsg
            )
        )
    }


    /**
     * 获取token
     */
    fun sendGoogleToken() {

        // The token arrives asynchronously; if the task fails, nothing is cached or sent.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                MMKVUtils.putString("google_message_token", token)
                // The upload depends on a stored open id, so a token fetched before login stays
                // only in MMKV under "google_message_token".
                if (!TextUtils.isEmpty(UserSession.getUserOpenId()) && null != token) {
                    JavaToKotlinNet.updateUserGooglePushToken(
                        UpdateUserGooglePushTokenReq(
                            token
                        )
                    )
                }
            }

        }
    }

    fun facebookGoogleLogin(
        openid: String,
        photo: String,
        nickname: String,
        sex: String,
        ggc: String,
        googlepushtoken: String,
        authtype: String,
        email: String
    ) {
        JavaToKotlinNet.facebookGoogleLogin(
            FBGoogleLoginReq(
                openid, photo, nickname,
                sex, ggc, googlepushtoken,
                authtype, email
            ), object : J2KCallBackWithT<UserInfo> {
                override fun backT(result: UserInfo?) {
                    // A null result counts as failure: the progress dialog is closed, LOGIN_FAIL
                    // is posted, and no session state is touched.
                    if (result == null) {
                        ProgressDialogUtil.dismissDialog()
                        Bus.post("LOGIN_FAIL", "")
                        return
                    }
                    LogUtil.e("result: $result")
                    result?.apply {

                        this.userAppToken?.let {
                            UserSession.setUserAppToken(it)
                        }

                        // The user id becomes the session open id, which sendGoogleToken checks
                        // before it uploads a push token.
                        this.userid?.let {
                            UserSession.setUserOpenId(it)
                            ADManage.getInstance().setUserID(it)
                        }

                        // Login analytics fire only when ggc is present, and the Adjust session
                        // parameter is set before the USER_LOGIN event is posted.
                        this.ggc?.let {
                            UserSession.setGgc(it)
                            AdJustUtil.addSessionCallbackParameter(it)
                            AdJustUtil.postEvent(AdJustUtil.USER_LOGIN)
                            OriginEventUtils.sendEvent("user_login")
                        }

                        this.country?.let {
                            MMKVUtils.putString("country", it)
                        }

                        // Every field above is stored for any non-null result before state is
                        // checked; states other than "0" and "1" do nothing more.
                        when (this.state) {
                            "0" -> {
                                try {
                                    // The activity is started from the application context rather
                                    // than an Activity, which is why FLAG_ACTIVITY_NEW_TASK is
                                    // set; any exception while building or starting it is caught
                                    // and printed.
                                    val intent = H5Activity.getIntent(
                                        context = App.instance,
                                        originalUrl = this.restricturl + "?"
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    App.instance.startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            "1" -> {
                                Bus.post("Login_Success", "")

                            }
                            else -> {

                            }
                        }

                    }
                }

            }
        )
    }
}
