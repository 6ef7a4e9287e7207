/*
 * Builds the saveChannelOriginalInfo request by pairing caller-supplied channel details with
 * device facts read at construction: stored ad id, OS release, locale, model and build id. Use the
 * four-argument constructor, because the no-argument one leaves every lateinit field unset.
 */
package com.jalvilia.net.request

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils
import java.util.Locale

class SaveChannelOriginalInfoRequest : BaseRequest {
    lateinit var channelOriginalString: String
    lateinit var channelType: String
    lateinit var isGooglePlayInstant: String
    lateinit var gaid: String
    lateinit var osAndVersion: String
    lateinit var locale: String
    lateinit var device: String
    lateinit var buildVersion: String
    private var isFromADSource: Int = 0

    constructor() : super("saveChannelOriginalInfo", "1.0")

    constructor(
        channelOriginalString: String,
        channelType: String,
        isGooglePlayInstant: String,
        isFromADSource: Int = 0
    ) : this() {
        this.channelOriginalString = channelOriginalString
        this.channelType = channelType
        this.isGooglePlayInstant = isGooglePlayInstant
        // Falls back to an empty string when no googleadid value has been stored.
        this.gaid = MMKVUtils.getString("googleadid", "")
        this.osAndVersion = "Android " + Build.VERSION.RELEASE
        this.locale = Locale.getDefault().toString()
        this.device = Build.MODEL
        this.buildVersion = "Build/" + Build.ID
        this.isFromADSource = isFromADSource
    }
}
