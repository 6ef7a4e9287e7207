/*
 * Reports whether a throwable, or any cause in its chain, is an instance of the given class.
 */
package app.telemetry

object ExceptionUtils {

	@JvmStatic
	fun hasCauseOfType(exc: Throwable?, expected: Class<*>): Boolean {
		return exc != null && (expected.isInstance(exc) || hasCauseOfType(exc.cause, expected))
	}
}
