/*
 * Wraps an already formatted string and serializes it as JSON under the key "formatted".
 */
package app.telemetry

import org.json.JSONObject

class FormattedMessage(val formatted: String) : JsonProvider {

    override fun toJson(): JSONObject {
        return JSONObject().put("formatted", formatted)
    }
}
