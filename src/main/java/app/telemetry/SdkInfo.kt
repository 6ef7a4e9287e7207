/*
 * Supplies a fixed SDK name and version as a JSON object.
 */
package app.telemetry

import org.json.JSONException
import org.json.JSONObject

class SdkInfo : JsonProvider {

	@Throws(JSONException::class)
	override fun toJson(): JSONObject {
		return JSONObject().put("name", "privonor.java.android").put("version", "1.0.0")
	}
}
