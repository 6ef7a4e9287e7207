/*
 * Gathers device, OS and app details from one provider at construction and nests their JSON under
 * the device, os and app keys.
 */
package app.telemetry

import org.json.JSONObject

internal class ClientInfo(provider: TimeLimitedItemDelegate) : JsonProvider {
	@JvmField
	var device: DeviceInfo2
	@JvmField
	var os: OsInfo
	@JvmField
	var app: AppInfo

	init {
		device = DeviceInfo2(provider)
		os = OsInfo(provider)
		app = AppInfo(provider)
	}

	override fun toJson(): JSONObject {
		val jo = JSONObject()

		jo.put("device",device.toJson())
		jo.put("os",os.toJson())
		jo.put("app",app.toJson())

		return jo
	}
}
