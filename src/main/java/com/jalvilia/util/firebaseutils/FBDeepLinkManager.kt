/*
 * Uploads a deep link or install referrer string as channel-origin info through
 * JavaToKotlinNet.saveChannelOriginalInfo and ignores the reply. A single lazily created instance
 * is shared.
 */
package com.jalvilia.util.firebaseutils

import android.content.Context
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest

/**
 * fb deep link
 */
class FBDeepLinkManager private constructor() {

    /**
     * fb deep link 存入后台
     */
    fun saveChannelRequest(content: Context, installReferrer: String?) {
        // Only null is rejected here; an empty string is still sent.
        if (installReferrer == null) {
            return
        }
        val request = SaveChannelOriginalInfoRequest(
            installReferrer,
            "2",//来源平台
            "",
        )
        JavaToKotlinNet.saveChannelOriginalInfo(request, null)
    }

    companion object {
        val instance: FBDeepLinkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy FBDeepLinkManager()
        }
    }
}
