/*
 * Turns a throwable's stack trace into a JSON list of frames, each with method, class, file, line
 * and an in_app flag set when JsonUtils.isForeignPackage rejects the class name.
 */
package app.telemetry

import java.util.ArrayDeque
import org.json.JSONException
import org.json.JSONObject

class ExceptionReport(throwable: Throwable) : JsonProvider {

	private val frames = ArrayDeque<StackFrame>()

	init {
		for (st in throwable.stackTrace) {
			// push adds at the front of the deque, so iteration runs from the outermost call down
			// to the frame that threw.
			frames.push(StackFrame(st))
		}
	}

	@Throws(JSONException::class)
	override fun toJson(): JSONObject {
		return JSONObject()
			.put("frames", JsonUtils.toJsonArray(frames))
	}

	private class StackFrame(stackTraceElement: StackTraceElement) : JsonProvider {
		private val methodName: String = stackTraceElement.methodName
		private val className: String = stackTraceElement.className
		private val fileName: String? = stackTraceElement.fileName
		private val absPath: String? = stackTraceElement.fileName
		private val lineNumber: Int = stackTraceElement.lineNumber

		private val inApp = !JsonUtils.isForeignPackage(className)

		@Throws(JSONException::class)
		override fun toJson(): JSONObject {
			return JSONObject()
				.put("function", methodName)
				.put("module", className)
				.put("filename", fileName)
				.put("abs_path", absPath)
				.put("lineno", lineNumber)
				.put("in_app", inApp)
		}
	}
}
