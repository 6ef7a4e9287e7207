/*
 * Reads a category name and language from JSON; a null object throws, and missing keys give empty
 * strings.
 */
package app.playtime.config

import org.json.JSONObject

class CategoryTranslation(json: JSONObject?) {
    val name: String
    val language: String

    init {
        require(json != null) { "Null Json Object" }
        name = json.optString("Name")
        language = json.optString("Language")
    }
}
