/*
 * Parses an app-store listing JSON object into read-only fields, and parses each nested category
 * translation into its own object. Every read uses the opt accessors, so a missing string key
 * becomes an empty string, a missing number becomes zero and a missing flag becomes false.
 */
package app.playtime.config

import org.json.JSONObject

class AppStoreInfo(json: JSONObject?) {
    val platform: String
    val androidVersion: Int
    val rating: String
    val numOfRatings: String
    val size: String
    val installs: String
    val ageRating: String
    val category: String
    val hasInAppPurchases: Boolean
    var categoryTranslations: List<CategoryTranslation?>? = listOf<CategoryTranslation?>()

    init {
        // A null object fails here with IllegalArgumentException before any field is read.
        require(json != null) { "Null Json Object" }
        platform = json.optString("Platform")
        androidVersion = json.optInt("AndroidVersion")
        rating = json.optString("Rating")
        numOfRatings = json.optString("NumOfRatings")
        size = json.optString("Size")
        installs = json.optString("Installs")
        ageRating = json.optString("AgeRating")
        category = json.optString("Category")
        hasInAppPurchases = json.optBoolean("HasInAppPurchases")
        // When this array is absent, the field keeps its initial empty list; an entry that is not
        // an object makes getJSONObject throw.
        val categoryTranslationsArray = json.optJSONArray("CategoryTranslations")
        if (categoryTranslationsArray != null) {
            val categoryTranslations: MutableList<CategoryTranslation?> =
                ArrayList<CategoryTranslation?>()
            for (i in 0..<categoryTranslationsArray.length()) {
                val categoryTranslation =
                    CategoryTranslation(categoryTranslationsArray.getJSONObject(i))
                categoryTranslations.add(categoryTranslation)
            }
            this.categoryTranslations = categoryTranslations
        }
    }
}
