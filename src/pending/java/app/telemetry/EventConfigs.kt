/*
 * Holds an optional timed reward multiplier configuration as one data value.
 */
package app.telemetry

import io.privonor.sdk.internal.TimedRewardMultiplierConfig

data class EventConfigs (
    val timedRewardMultiplierConfig: TimedRewardMultiplierConfig?
)
