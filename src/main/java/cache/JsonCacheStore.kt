package cache

import android.content.Context

/**
 * Keeps JSON texts by key in the app's preferences, each with the time it stops being valid
 * (cacheMinutes after the save).
 */
class JsonCacheStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("json_cache", Context.MODE_PRIVATE)

    fun save(key: String, json: String, cacheMinutes: Int) {
        prefs.edit().putString(key, json)
            .putLong("$key.expires", System.currentTimeMillis() + cacheMinutes * 60_000L).apply()
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = JsonCacheStore(context.applicationContext ?: context)
    }
}
