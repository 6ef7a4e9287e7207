package app.telemetry

/**
 * Splits the SDK version string into its numeric parts.
 */
class SdkVersion {
	private val parts = "3.3.0".split(".")

	fun getPatch(): Int {
		// Only a "-beta" suffix is stripped. Any other suffix makes toInt throw
		// NumberFormatException.
		return parts[2].replace("-beta", "").toInt()
	}


	fun getMajor(): Int {
		return parts[0].toInt()
	}


	fun getMinor(): Int {
		return parts[1].toInt()
	}
}
