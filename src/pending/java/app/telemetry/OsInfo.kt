/*
 * Collects Android OS details once, at construction, and writes to JSON only the values that are
 * non-empty or non-null.
 */
package app.telemetry

import android.os.Build
import org.json.JSONException
import org.json.JSONObject

internal class OsInfo(provider: TimeLimitedItemDelegate) : JsonProvider {
	private val platform: String = "Android"
	private val release: String = Build.VERSION.RELEASE
	private val buildId: String
	private val kernelVersion: String?
	private val rooted: Boolean?
	private val theme: String?

	init {
		this.buildId = Build.ID
		this.kernelVersion = getKernelVersion()
		this.rooted = provider.isFlagI()
		provider.resetE()
		this.theme = null
	}

	@Throws(JSONException::class)
	override fun toJson(): JSONObject {
		val jo = JSONObject()

		// A key is left out rather than written empty or null; theme is always null here, so its
		// key never appears.
		if (platform.isNotEmpty()) jo.put("name", platform)
		if (release.isNotEmpty()) jo.put("version", release)
		if (buildId.isNotEmpty()) jo.put("build", buildId)
		if (!kernelVersion.isNullOrEmpty()) jo.put("kernel_version", kernelVersion)
		if (rooted != null) jo.put("rooted", rooted)
		if (theme != null) jo.put("theme", theme)

		return jo
	}


	private companion object {
		/**
		 * Returns the JVM os.version property, or null when it is unset or when reading it throws,
		 * for example with a SecurityException.
		 */
		fun getKernelVersion(): String? {
			try {
				return System.getProperty("os.version")
			} catch (th: Exception) {
			}

			return null
		}
	}
}
