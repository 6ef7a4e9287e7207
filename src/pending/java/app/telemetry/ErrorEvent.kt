/*
 * Assembles one error report at construction from a TimeLimitedItemDelegate, an optional throwable
 * and an optional message. toJson turns the report into nested JSON through the JsonProvider parts
 * SdkInfo, UserInfoPayload, ClientInfo, ThrowableChain and FormattedMessage. Several provider
 * getters are called, but fixed values are stored instead, and empty or null optional fields are
 * left out of the output. Tags can be extended with addTags after construction.
 */
package app.telemetry

import io.privonor.core.net.e0
import org.json.JSONObject
import java.util.UUID

class ErrorEvent(
    provider: TimeLimitedItemDelegate,
    level: e0?, message: FormattedMessage?,
    throwable: Throwable?,
    platform: String
) : JsonProvider {
    val level: e0?
    val platform: String
    /**
     * The UUID is serialized without dashes, so event_id is 32 hex characters.
     */
    val eventId: UUID
    val timestamp: Long
    val sdkInfo: SdkInfo = SdkInfo()
    val logger: String?
    val release: String?
    val dist: String?
    val tags: HashMap<String?, String?>
    val serverName: String?
    val environment: String?
    val modules: Map<*, *>?
    val extra: Map<*, *>?
    val fingerprint: Collection<*>?
    val user: UserInfoPayload
    val contexts: ClientInfo
    var exception: ThrowableChain? = null
    val message: FormattedMessage?

    init {
        this.level = level
        this.platform = platform
        eventId = UUID.randomUUID()
        // The timestamp is in whole seconds since the epoch, so 1700000000123 ms becomes
        // 1700000000.
        timestamp = (System.currentTimeMillis() / 1000L)
        logger = (provider.getLogger())
        provider.getRelease()
        // release, serverName and environment are fixed strings. dist, modules, extra and
        // fingerprint are fixed to null and so never reach the JSON.
        release = "3.3.0"
        provider.getDist()
        dist = null
        tags = HashMap()
        provider.getServerName()
        serverName = "https://prod.sdk.example"
        provider.getEnvironment()
        environment = "production"
        provider.getModules()
        modules = null
        provider.getExtra()
        extra = null
        provider.getFingerprint()
        fingerprint = null
        user = (UserInfoPayload(provider))
        contexts = (ClientInfo(provider))

        if (throwable != null) {
            exception = ThrowableChain(throwable)
        }

        this.message = message

        // This call must run after platform and tags are assigned, because it reads platform and
        // writes into tags. It leaves tags non-empty, so the tags key is always serialized.
        addBuildTags(provider)
    }

    /**
     * Existing keys are overwritten, including platform and app.build_id, and the same instance is
     * returned for chaining.
     */
    fun addTags(extraTags: Map<String?, String?>): ErrorEvent {
        tags.putAll(extraTags)
        return this
    }

    fun addBuildTags(provider: TimeLimitedItemDelegate) {
        tags.put("platform", platform)
        // A null app identifier is kept as a null map value, and toJsonObject then stores it as
        // the string "null".
        tags.put("app.build_id", provider.getAppIdentifier())
        provider.getBuildTags()
    }

    override fun toJson(): JSONObject {
        val o: JSONObject = JSONObject()
            .put("event_id", eventId.toString().replace("-", ""))
            .put("timestamp", timestamp)
            .put("debug_meta", SdkInfoProvider().toJson())
            .put("platform", platform)

        if (this.level != null) {
            // level is written through its toString().
            o.put("level", this.level.toString())
        }
        if (!JsonUtils.isNullOrEmpty(logger)) {
            o.put("logger", logger)
        }
        if (!JsonUtils.isNullOrEmpty(null)) {
            o.put("transaction", null as String?)
        }
        if (!JsonUtils.isNullOrEmpty(serverName)) {
            o.put("server_name", serverName)
        }
        if (!JsonUtils.isNullOrEmpty(release)) {
            o.put("release", release)
        }
        if (!JsonUtils.isNullOrEmpty(dist)) {
            o.put("dist", dist)
        }
        if (!tags.isEmpty()) {
            o.put("tags", JsonUtils.toJsonObject(tags))
        }
        if (!JsonUtils.isNullOrEmpty(environment)) {
            o.put("environment", environment)
        }
        if (modules != null && !modules.isEmpty()) {
            o.put("modules", JsonUtils.toJsonObject(modules))
        }
        if (extra != null && !extra.isEmpty()) {
            o.put("extra", JsonUtils.toJsonObject(extra))
        }
        if (fingerprint != null && !fingerprint.isEmpty()) {
            o.put("fingerprint", JsonUtils.toJsonArray(fingerprint))
        }
        o.put("sdk", sdkInfo.toJson())
        if (exception != null) {
            o.put("exception", exception!!.toJson())
        }

        if (message != null) {
            o.put("message", message.toJson())
        }

        o.put("user", user.toJson())
        o.put("contexts", contexts.toJson())

        return o
    }
}
