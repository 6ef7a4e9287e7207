/*
 * Runs the Google User Messaging Platform consent flow. initConsent refreshes consent info, loads
 * a form when one is available, and shows it only while consent is REQUIRED, calling the caller's
 * callback once at the end. The loaded form is held in consentForm between loadConsentForm and
 * showFormIfRequired. Separately, saveShowedGDPR sets an MMKV boolean that canInitAdSDK reads, and
 * the consent flow itself never writes it.
 */
package com.jalvilia.util

import android.app.Activity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object UserMessagingPlatformManager {
    /**
     * Set only by a successful form load, and read right after that in showFormIfRequired.
     */
    private var consentForm: ConsentForm? = null

    /**
     * Returns false until saveShowedGDPR has stored true under the same key, because the read
     * defaults to false.
     */
    fun canInitAdSDK(): Boolean {
        return MMKVUtils.getBoolean("AD_GDPR_SHOW", false)
    }

    fun initConsent(activity: Activity, onComplete: (() -> Unit)? = null) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // If stored consent already permits ad requests, onComplete runs right away, and the info
        // update below still proceeds; onComplete runs only the first time either path ends.
        var completed = false
        val completeOnce: () -> Unit = { if (!completed) { completed = true; onComplete?.invoke() } }
        if (consentInformation.canRequestAds()) {
            completeOnce()
        }

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                if (consentInformation.isConsentFormAvailable) {
                    // completeOnce is passed down so that a load failure, a form that isn't needed
                    // and a dismissed form all end through the same guard.
                    loadConsentForm(activity, completeOnce)
                } else {
                    completeOnce()
                }
            },
            { error ->
                LogUtil.e("ConsentManager", "Consent info update failed: ${error.message}")
                completeOnce()
            }
        )

    }

    private fun loadConsentForm(activity: Activity, onComplete: (() -> Unit)? = null) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form ->
                consentForm = form
                showFormIfRequired(activity, onComplete)
            },
            { error ->
                LogUtil.e("ConsentManager", "Consent form load error: ${error.message}")
                onComplete?.invoke()
            }
        )
    }

    private fun showFormIfRequired(activity: Activity, onComplete: (() -> Unit)? = null) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Any other status, such as OBTAINED or NOT_REQUIRED, completes without showing the form.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // The dismissal callback completes whether or not it reports an error.
            consentForm?.show(activity) { error ->
                onComplete?.invoke()
            }
        } else {
            onComplete?.invoke()
        }
    }

    fun saveShowedGDPR() {
        MMKVUtils.putBoolean("AD_GDPR_SHOW", true)
    }
}
