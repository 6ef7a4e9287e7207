/*
 * String-to-string map of log context fields, with chainable writes; the copy constructor and
 * putAll merge entries, and later values replace earlier ones on equal keys.
 */
package app.telemetry

class LoggerFields() {
    val map = HashMap<String, String>()
    constructor(loggerFields: LoggerFields) : this() {
        map.putAll(loggerFields.map)
    }

    fun putAll(newFields: LoggerFields): LoggerFields {
        for (entry in newFields.map) {
            put(entry.key, entry.value)
        }
        return this
    }

    fun put(key: String, o: Any?): LoggerFields {
        if (!key.isNullOrEmpty()) {
            // Values go through a string template, so null is stored as "null"; empty keys are
            // dropped.
            map[key] = "$o"
        }
        return this
    }

}
