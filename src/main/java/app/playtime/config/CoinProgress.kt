/*
 * Parses coin progress from JSON with strict getters, so a missing LastAchievedDay, Failed or
 * CoinSettings key throws JSONException. Each CoinSettings entry becomes one day-and-coins
 * setting, kept in array order.
 */
package app.playtime.config

import org.json.JSONObject

class CoinProgress(json: JSONObject) {
    val lastAchievedDay: Int = json.getInt("LastAchievedDay")
    val failed: Boolean = json.getBoolean("Failed")
    val coinSettings = ArrayList<PlaytimeCoinSetting>()

    init {
        val array = json.getJSONArray("CoinSettings")
        for (index in 0 until array.length()) {
            val o = array.getJSONObject(index)
            coinSettings.add(PlaytimeCoinSetting(o))
        }
    }
}
