/*
 * A RewardListener whose callbacks all have empty bodies, so a subclass overrides only the events
 * it needs, and any call it does not override is dropped.
 */
package com.belsavan.ad.reward

import org.json.JSONObject

open class RewardListenerAdapter : RewardListener {
    override fun uploadInfo(
        rewardAmount: String?,
        placementId: String?,
        placementName: String?,
        platformName: String?,
        adPosition: String?
    ) {

    }

    override fun uploadAdValueInfo(adValue: JSONObject?) {

    }

    override fun uploadPlayLetAdValueInfo(adValue: JSONObject?) {

    }

    override fun showAdNotAvailableDialog() {

    }
}
