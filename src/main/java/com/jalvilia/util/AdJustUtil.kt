/*
 * Wraps the Adjust SDK behind a one-time init flag. initAdjust builds a production config on the
 * App instance with logging suppressed, empty listeners and a deeplink listener that returns true,
 * then starts the SDK with Adjust.onCreate. Every other method returns early until that has run,
 * so lifecycle calls, deep-link forwarding, session parameters and events made before init are
 * dropped rather than queued.
 */
package com.jalvilia.util

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.novel.jalvilia.R
import com.jalvilia.App

object AdJustUtil {

    const val USER_LOGIN = "gggzp7"//用户登陆
    const val ME_CLICK_VIP = "styip9"//购买vip（会员）
    const val CHAPTER_UNLOCK_VIP = "o80zvu" // 章节购买


    /**
     * Set only after Adjust.onCreate returns, so a second initAdjust call is skipped and the SDK
     * is configured once per process.
     */
    private var Inited: Boolean = false


    fun initAdjust() {
        if (Inited) return
        val yourAppToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(App.instance, yourAppToken, environment)
        config.setLogLevel(LogLevel.SUPRESS)
        config.setOnAttributionChangedListener { attribution -> } // 属性变换监听器
        config.setOnEventTrackingSucceededListener { eventSuccessResponseData -> } // 事件跟踪监听器
        config.setOnEventTrackingFailedListener { eventFailureResponseData -> } // 事件跟踪失败监听器
        config.setOnSessionTrackingSucceededListener { sessionSuccessResponseData -> } //会话跟踪监听器
        config.setOnSessionTrackingFailedListener { sessionFailureResponseData -> } //会话跟踪失败监听器
        config.setOnDeeplinkResponseListener { deeplink -> true }
        Adjust.onCreate(config)

        Inited = true
    }

    fun onResume() {
        if (!Inited) return
        Adjust.onResume()
    }

    fun onPause() {
        if (!Inited) return
        Adjust.onPause();
    }

    fun appWillOpenUrl(data: Uri, context: Context) {
        if (!Inited) return
        Adjust.appWillOpenUrl(data, context.applicationContext)
    }

    /**
     * Sets a session callback parameter under the fixed key "ggc"; the login flow calls this
     * before posting USER_LOGIN, so that event is tracked after the parameter is in place.
     */
    fun addSessionCallbackParameter(ggc: String) {
        if (!Inited) return
        Adjust.addSessionCallbackParameter(
            "ggc", ggc
        )
    }

    /**
     * Each map entry becomes one callback parameter on the event; a null map sends the event with
     * no parameters.
     */
    fun postEvent(eventCode: String, param: Map<String, String>? = null) {
        if (!Inited) return

        val adjustEvent = AdjustEvent(eventCode)
        param?.forEach {
            adjustEvent.addCallbackParameter(it.key, it.value)
        }
        Adjust.trackEvent(adjustEvent)
    }
}
