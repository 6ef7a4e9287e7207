/*
 * Reads a Firebase Dynamic Link from an activity's launching intent and hands its URI to
 * FBDeepLinkManager, which uploads it as channel info. It can also build a long dynamic link URI
 * under a fixed domain prefix. startGetDeepLinks has to be given the activity whose intent carries
 * the link, because the link is read from that intent.
 */
package com.jalvilia.util.firebaseutils

import android.app.Activity
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.example.mvvm.tools.LogUtil
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

/**
 * firebase DynamicLink 相关
 */
object DynamicLinkUtil {

    /**
     * A minimum version of 0 lets any installed app version open the link.
     */
    fun creatDeepLink(){
        val deepLink = Uri.parse("https://dynamiclinks.example")
        val minVersion = 0
        buildDeepLink(deepLink, minVersion)
    }

    fun startGetDeepLinks(activity: Activity) {
        // This only catches exceptions thrown while the lookup starts; failures that happen later
        // reach the failure listener.
        try {
            val dynamicLinks = Firebase.dynamicLinks
            val pendingLinkTask = dynamicLinks.getDynamicLink(activity.intent)
            // Listeners scoped to the activity are removed when it stops, so a result that comes
            // after that is dropped.
            pendingLinkTask.addOnSuccessListener(activity) { pendingLinkData ->
                val linkUri: Uri?
                if (pendingLinkData != null) {
                    linkUri = pendingLinkData.link
                    LogUtil.e("$linkUri")
                } else {
                    linkUri = null
                }
                // Both a null result and a result without a link end up on the "no link found"
                // branch.
                if (linkUri != null) {
                    LogUtil.e("$linkUri")
                    FBDeepLinkManager.instance.saveChannelRequest(activity, linkUri.toString())
                } else {
                    LogUtil.e("getDynamicLink: no link found")
                }
            }.addOnFailureListener(activity) { failure ->
                LogUtil.i("getDynamicLink:onFailure", failure.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @VisibleForTesting
    fun buildDeepLink(deepLink: Uri, minVersion: Int): Uri {
        // The long link is built locally from the prefix, the target link and the Android
        // parameters, without a network call.
        val buildDeepLink = Firebase.dynamicLinks.dynamicLink {
            setDomainUriPrefix("https://dynamiclinks.example")
            androidParameters {
                setMinimumVersion(minVersion)
            }
            setLink(deepLink)
        }.uri
        return buildDeepLink
    }
}
