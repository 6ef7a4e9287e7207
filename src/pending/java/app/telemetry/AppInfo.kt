/*
 * Collects application metadata from a TimeLimitedItemDelegate at construction and serializes only
 * the non-null fields to a JSONObject with snake_case keys.
 */
package app.telemetry

import org.json.JSONObject

class AppInfo(provider: TimeLimitedItemDelegate) : JsonProvider {
    val appStartTime: String?
    val deviceAppHash: String?
    val buildType: String?
    val appIdentifier: String?
    val appName: String?
    val appVersion: String?
    val appBuild: String?

    init {
        // The start-time and build getters are still called, but their results are discarded.
        // appStartTime stays null, so app_start_time is never written, and appBuild is always
        // "production".
        provider.getAppStartTime()
        appStartTime = null
        deviceAppHash = (provider.getDeviceAppHash())
        buildType = (provider.getBuildType())
        appIdentifier = (provider.getAppIdentifier())
        appName = (provider.getAppName())
        appVersion = (provider.getAppVersion())
        provider.getAppBuild()
        appBuild = "production"
    }

    override fun toJson(): JSONObject {
        val n: JSONObject = JSONObject()
        // Each key is added only when its field is non-null, so a missing provider value leaves
        // its key out.
        if (appStartTime != null) {
            n.put("app_start_time", appStartTime)
        }
        if (deviceAppHash != null) {
            n.put("device_app_hash", deviceAppHash)
        }
        if (buildType != null) {
            n.put("build_type", buildType)
        }
        if (appIdentifier != null) {
            n.put("app_identifier", appIdentifier)
        }
        if (appName != null) {
            n.put("app_name", appName)
        }
        if (appVersion != null) {
            n.put("app_version", appVersion)
        }
        if (appBuild != null) {
            n.put("app_build", appBuild)
        }
        return n
    }
}
