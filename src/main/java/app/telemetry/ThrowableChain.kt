/*
 * Converts a throwable and its causes into JSON. The constructor walks the cause chain from the
 * outermost throwable inward and builds one entry per throwable. Each entry holds the two parts
 * returned by JsonUtils.splitFqClassName for the class name, the message and an ExceptionReport.
 * toJson emits the entries in that order under "values".
 */
package app.telemetry

import java.util.ArrayDeque
import org.json.JSONObject

class ThrowableChain(t: Throwable) : JsonProvider {
    val chain = ArrayDeque<ThrowableEntry>()

    init {
        // walk the cause chain, stopping when a cause repeats
        val seen = HashSet<Throwable>()
        var current: Throwable? = t

        // The seen set ends the walk when a cause repeats, so A caused by B caused by A yields
        // only entries A and B.
        while (current != null && current !in seen) {
            chain.add(ThrowableEntry(current))
            seen.add(current)
            current = current.cause
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().put("values", JsonUtils.toJsonArray(chain))
    }

    class ThrowableEntry(throwable: Throwable) : JsonProvider {
        val module: String
        val type: String
        val value: String?
        val stackTrace = ExceptionReport(throwable)

        init {
            val name = throwable.javaClass.name
            val pair = JsonUtils.splitFqClassName(name)
            module = pair.first
            type = pair.second
            value = throwable.message
        }

        override fun toJson(): JSONObject {
            // org.json drops a key whose put value is null, so "value" is absent when the message
            // is null.
            val output = JSONObject().put("type", type).put("value", value)
                .put("stacktrace", stackTrace.toJson())
            // module is omitted when the split gives an empty first part.
            if (module.isNotEmpty()) {
                output.put("module", module)
            }
            return output
        }
    }

}
