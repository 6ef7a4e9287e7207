/*
 * Captures the user id and username from the provider once, at construction, and writes them as id
 * and username, then copies each extras entry, which can overwrite either key.
 */
package app.telemetry

import org.json.JSONException
import org.json.JSONObject

internal class UserInfoPayload(provider: TimeLimitedItemDelegate) : JsonProvider {
	private val userId: String = provider.getTextS()
	private val username: String = provider.getTextSecondary()

	private val extras = HashMap<String, String>()

	@Throws(JSONException::class)
	override fun toJson(): JSONObject {
		val jo = JSONObject()
			.put("id", userId)
			.put("username", username)

		for (pair in extras.entries) {
			jo.put(pair.key, pair.value)
		}

		return jo
	}
}
