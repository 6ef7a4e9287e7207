/*
 * Takes a snapshot of device properties once, at construction, from a mix of
 * TimeLimitedItemDelegate getters and android.os.Build constants, then serializes them to a flat
 * JSONObject. Every field is immutable, so a new instance is needed to reflect a change in
 * battery, memory or network state. Nullable fields become keys only when they are set, while name
 * and the two screen dimensions are always written.
 */
package app.telemetry

import android.os.Build
import org.json.JSONObject

class DeviceInfo2(dataProvider: TimeLimitedItemDelegate) : JsonProvider {
    val name: String?
    val family: String?
    val model: String?
    val modelId: String?
    val arch: String?
    val batteryLevel: Double?
    val orientation: String?
    val manufacturer: String?
    val screenResolution: String?
    val screenHeightPixels: Int
    /**
     * The screen dimensions are plain Int, unlike the other fields, so they have no absent state
     * and are serialized even when the provider reports zero.
     */
    val screenWidthPixels: Int
    val online: Boolean?
    val charging: Boolean?
    val lowMemory: Boolean?
    val simulator: Boolean?
    val memorySize: Long?
    val freeMemory: Long?
    val usableMemory: Long?
    val storageSize: Long?
    val freeStorage: Long?
    val externalStorageSize: Long?
    val externalFreeStorage: Long?
    val bootTime: String?
    val timezone: String?
    val language: String?
    val processorCount: Int?
    val cpuDescription: String?
    val processorFrequency: Int?
    val deviceType: String?
    val batteryStatus: String?
    val supportsVibration: Boolean?
    val supportsAccelerometer: Boolean?
    val supportsGyroscope: Boolean?
    val supportsAudio: Boolean?
    val supportsLocationService: Boolean?


    init {
        // Several provider values are queried, but fixed values are reported for them.
        dataProvider.getDeviceName()
        // name and model both come from Build.MODEL, so the model key always repeats the name
        // value. family, arch and manufacturer likewise come from Build.BRAND, Build.CPU_ABI and
        // Build.MANUFACTURER rather than from the provider.
        name = Build.MODEL
        dataProvider.getDeviceFamily()
        family = Build.BRAND
        dataProvider.getDeviceModel()
        model = name
        modelId = (dataProvider.getDeviceModelId())
        dataProvider.getDeviceArch()
        arch = Build.CPU_ABI
        // batteryLevel is a Double, and org.json rejects NaN and infinite numbers, so such a value
        // makes toJson throw JSONException.
        batteryLevel = (dataProvider.getBatteryLevel())
        dataProvider.getOrientation()
        // orientation stays null, so the orientation key is never emitted.
        orientation = null
        dataProvider.getManufacturer()
        manufacturer = Build.MANUFACTURER
        screenResolution = dataProvider.getScreenResolution()
        screenHeightPixels = dataProvider.getScreenHeightPixels()
        screenWidthPixels = dataProvider.getScreenWidthPixels()
        dataProvider.isOnline()
        // online is fixed to true whatever isOnline returns, so the online key is always true.
        online = true
        charging = (dataProvider.isCharging())
        dataProvider.isLowMemory()
        // lowMemory is fixed to null, so low_memory never appears in the output.
        lowMemory = null
        simulator = (dataProvider.isSimulator())
        memorySize = (dataProvider.getMemorySize())
        freeMemory = (dataProvider.getFreeMemory())
        usableMemory = (dataProvider.getUsableMemory())
        storageSize = (dataProvider.getStorageSize())
        freeStorage = (dataProvider.getFreeStorage())
        externalStorageSize = (dataProvider.getExternalStorageSize())
        externalFreeStorage = (dataProvider.getExternalFreeStorage())
        bootTime = (dataProvider.getBootTime())
        timezone = (dataProvider.getTimezone())
        language = (dataProvider.getLanguage())
        processorCount = (dataProvider.getProcessorCount())
        dataProvider.getCpuDescription()
        // From here on, cpuDescription, processorFrequency, batteryStatus and every supports flag
        // are fixed to null. None of those keys is ever written, even though their getters run.
        cpuDescription = null
        dataProvider.getProcessorFrequency()
        processorFrequency = null
        deviceType = (dataProvider.getDeviceType())
        dataProvider.getBatteryStatus()
        batteryStatus = null
        dataProvider.getSupportsVibration()
        supportsVibration = null
        dataProvider.getSupportsAccelerometer()
        supportsAccelerometer = null
        dataProvider.getSupportsGyroscope()
        supportsGyroscope = null
        dataProvider.getSupportsAudio()
        supportsAudio = null
        dataProvider.getSupportsLocationService()
        supportsLocationService = null
    }

    override fun toJson(): JSONObject {
        // name is put without a null check. Android's JSONObject.put removes the key rather than
        // storing a null value.
        val versionJson: JSONObject = JSONObject()
            .put("name", name)
        if (family != null) {
            versionJson.put("family", family)
        }
        if (model != null) {
            versionJson.put("model", model)
        }
        if (modelId != null) {
            versionJson.put("model_id", modelId)
        }
        if (arch != null) {
            versionJson.put("arch", arch)
        }
        if (batteryLevel != null) {
            versionJson.put("battery_level", batteryLevel)
        }
        if (orientation != null) {
            versionJson.put("orientation", orientation)
        }
        if (manufacturer != null) {
            versionJson.put("manufacturer", manufacturer)
        }
        if (screenResolution != null) {
            versionJson.put("screen_resolution", screenResolution)
        }

        versionJson.put("screen_height_pixels", screenHeightPixels)
        versionJson.put("screen_width_pixels", screenWidthPixels)
        if (online != null) {
            versionJson.put("online", online)
        }
        if (charging != null) {
            versionJson.put("charging", charging)
        }
        if (lowMemory != null) {
            versionJson.put("low_memory", lowMemory)
        }
        if (simulator != null) {
            versionJson.put("simulator", simulator)
        }
        // Memory and storage sizes are Long values and are written as JSON numbers unchanged, with
        // no unit conversion here.
        if (memorySize != null) {
            versionJson.put("memory_size", memorySize)
        }
        if (freeMemory != null) {
            versionJson.put("free_memory", freeMemory)
        }
        if (usableMemory != null) {
            versionJson.put("usable_memory", usableMemory)
        }
        if (storageSize != null) {
            versionJson.put("storage_size", storageSize)
        }
        if (freeStorage != null) {
            versionJson.put("free_storage", freeStorage)
        }
        if (externalStorageSize != null) {
            versionJson.put("external_storage_size", externalStorageSize)
        }
        if (externalFreeStorage != null) {
            versionJson.put("external_free_storage", externalFreeStorage)
        }
        if (bootTime != null) {
            // bootTime and timezone pass through as strings, exactly as the provider formats them.
            versionJson.put("boot_time", bootTime)
        }
        if (timezone != null) {
            versionJson.put("timezone", timezone)
        }
        if (language != null) {
            versionJson.put("language", language)
        }
        if (processorCount != null) {
            versionJson.put("processor_count", processorCount)
        }
        if (cpuDescription != null) {
            versionJson.put("cpu_description", cpuDescription)
        }
        if (processorFrequency != null) {
            versionJson.put("processor_frequency", processorFrequency)
        }
        if (deviceType != null) {
            versionJson.put("device_type", deviceType)
        }
        if (batteryStatus != null) {
            versionJson.put("battery_status", batteryStatus)
        }
        if (supportsVibration != null) {
            versionJson.put("supports_vibration", supportsVibration)
        }
        if (supportsAccelerometer != null) {
            versionJson.put("supports_accelerometer", supportsAccelerometer)
        }
        if (supportsGyroscope != null) {
            versionJson.put("supports_gyroscope", supportsGyroscope)
        }
        if (supportsAudio != null) {
            versionJson.put("supports_audio", supportsAudio)
        }
        if (supportsLocationService != null) {
            versionJson.put("supports_location_service", supportsLocationService)
        }
        // A fresh JSONObject is built on each call, so repeated calls return independent objects
        // that share the same immutable field values.
        return versionJson
    }
}
