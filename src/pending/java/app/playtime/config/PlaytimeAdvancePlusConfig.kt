/*
 * Builds a coin-reward configuration from JSON. The caller supplies the keys for the sequential
 * and bonus event lists, while the coin totals come from fixed keys. toString renders every field
 * as a multi-line, tab-indented summary.
 */
package app.playtime.config

import org.json.JSONObject

/**
 * The two key parameters choose which arrays fill sequentialEvents and bonusEvents; when a key is
 * absent or does not hold an array, that list stays empty.
 */
class PlaytimeAdvancePlusConfig(
    json: JSONObject,
    sequentialEventConfigKey: String?,
    bonusEventConfigKey: String?
) {

    val totalCoins: Int
    val sequentialEvents = ArrayList<PlaytimeEvent>()
    val bonusEvents = ArrayList<PlaytimeEvent>()
    val highestBonusEventCoins: Int
    val highestSequentialEventCoins: Int

    init {
        totalCoins = json.optInt("TotalCoins")
        // Inside with, this is the optional array, so getJSONObject throws if any element is not
        // an object.
        with(json.optJSONArray(sequentialEventConfigKey)) {
            if (this != null) {
                for (index in 0 until this.length()) {
                    val o = getJSONObject(index)
                    sequentialEvents.add(PlaytimeEvent(o))
                }
            }
        }

        with(json.optJSONArray(bonusEventConfigKey)) {
            if (this != null) {
                for (index in 0 until this.length()) {
                    val o = getJSONObject(index)
                    bonusEvents.add(PlaytimeEvent(o))
                }
            }
        }
        highestBonusEventCoins = json.optInt("HighestBonusEventCoins")
        highestSequentialEventCoins = json.optInt("HighestSequentialEventCoins")
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("PlaytimeAdvancePlusConfig{")
        builder.append("\n" + "\t").append("totalCoins=").append(totalCoins)
        builder.append("\n" + "\t").append("sequentialEvents=[ ")
        // An empty list prints a tab-indented Empty line between the brackets. Otherwise each
        // event's own toString is appended with a comma after it, so the last event also ends with
        // a comma.
        if(sequentialEvents.isEmpty()) {
            builder.append("\n" + "\t").append("Empty")
        }
        sequentialEvents.forEach {
            builder.append(it.toString())
            builder.append(",")
        }
        builder.append("\n" + "\t").append("],")
        builder.append("\n" + "\t").append(" bonusEvents=[ ")
        if(bonusEvents.isEmpty()) {
            builder.append("\n" + "\t").append("Empty")
        }
        bonusEvents.forEach {
            builder.append(it.toString())
            builder.append(",")
        }
        builder.append("\n" + "\t").append("],")
        builder.append("\n" + "\t").append(" highestBonusEventCoins=")
            .append(highestBonusEventCoins)
        builder.append("\n" + "\t").append(" highestSequentialEventCoins=")
            .append(highestSequentialEventCoins).append("\n" + "\t").append("}")
        return builder.toString()
    }
}
