/*
 * Holds one named playtime record with its channel, extras, contexts and optional PlaytimeParams,
 * defaulting to k0.USER and empty maps.
 */
package app.telemetry

import io.privonor.core.net.k0
import io.privonor.sdk.PlaytimeParams

data class PlaytimeEvent(
    val name: String,
    val channel: k0 = k0.USER,
    val extras: Map<*, *> = mapOf<Any?, Any?>(),
    val contexts: Map<*, *> = mapOf<Any?, Any?>(),
    val params: PlaytimeParams? = null,
) {
    constructor(name: String, channel: k0) : this(name, channel, mapOf<Any?, Any?>())
}
