/*
 * Log writer that sends every call to its parent's sink, together with its own copy of the context
 * fields. withContext builds a child whose fields merge these with new ones, with new values
 * winning on equal keys. Each level therefore keeps its own snapshot.
 */
package app.telemetry

import io.privonor.core.net.Severity

internal class ContextualLogger(
     ctx: LogWriter, loggerFields: LoggerFields
) : LogWriter {

    /**
     * Copied, so later changes to the caller's LoggerFields don't reach this logger.
     */
    private val fields: LoggerFields = LoggerFields(loggerFields)
     override val sink: LogSink = ctx.sink

    override operator fun invoke(
        tag: String,
        message: String,
        throwable: Throwable?,
        severity: Severity
    ) {
        sink(tag, message, throwable, severity, fields.map)
    }

    override fun withContext(loggerFields: LoggerFields) : LogWriter {
        val s = LoggerFields().apply {
            putAll(fields)
            putAll(loggerFields)
        }
        return ContextualLogger(this@ContextualLogger,  s )
    }

    /**
     * Plain messages go to the sink with ERROR severity and no throwable.
     */
    override fun logMessage(tag: String, message: String,) {
        sink(tag, message, null, Severity.ERROR,
            fields.map)
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        sink(tag, message, throwable, Severity.ERROR,
            fields.map)
    }
}
