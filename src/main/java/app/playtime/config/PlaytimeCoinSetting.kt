/*
 * Pairs a day with its coin count; if either key is missing, it throws JSONException.
 */
package app.playtime.config

import org.json.JSONObject

class PlaytimeCoinSetting(json: JSONObject) {
    val day: Int = json.getInt("Day")
    val coins: Int = json.getInt("Coins")
}
