package app.telemetry

// executor that ignores the errors reported to it
open class BoundedExecutor(
    threads: Int = 1,
    allowCoreTimeOut: Boolean = true
) : ErrorReportingExecutor(
    threads,
    allowCoreTimeOut,
    onError = { }
)
