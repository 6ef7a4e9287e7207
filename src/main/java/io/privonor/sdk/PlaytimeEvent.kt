/*
 * Pairs an event name with the Long time it occurred, as a data class.
 */
package io.privonor.sdk

data class PlaytimeEvent(val name: String, val occurredAt: Long)
