package io.privonor.sdk.internal

import java.util.Date

/**
 * Represents a timed reward multiplier event in the Playtime SDK.
 */
class TimedRewardMultiplierEvent(
    /**
     * Name of the timed event
     */
    @JvmField
    val eventName: String,
    /**
     * Multiplier factor in percentage
     */
    @JvmField
    val multiplierFactorPercentage: Int,
    /**
     * Number of multiplier levels
     */
    @JvmField
    val multiplierLevels: Int,
    /**
     * Description of the multiplier event
     */
    @JvmField
    val description: String,
    /**
     * Status of the timed event
     */
    @JvmField
    val status: Status?,
    /**
     * Time at which the multiplier has been activated at
     */
    @JvmField
    val activatedAt: Date?,
    /**
     * Time at which the multiplier has been last used at
     */
    @JvmField
    val lastUsedAt: Date?,
    /**
     * Levels used so far
     */
    @JvmField
    val usedLevels: Int

) {

    /**
     * Enum representing the status of the timed event.
     */
    enum class Status(val value: String) {
        /**
         * value holds the capitalized text form, e.g. ACTIVE carries "Active", which differs from
         * the constant name.
         */
        ACTIVE("Active"),
        FINISHED("Finished"),
        PENDING("Pending");

        /**
         * The empty companion lets extension functions be declared on Status itself.
         */
        companion object
    }

    /**
     * status prints through its enum name (ACTIVE), not its value, and the dates print through
     * Date.toString.
     */
    override fun toString(): String {
        return """TimedRewardMultiplierEvent(eventName=$eventName, multiplierFactorPercentage=$multiplierFactorPercentage, multiplierLevels=$multiplierLevels, description=$description, status=$status, activatedAt=$activatedAt, lastUsedAt=$lastUsedAt, usedLevels=$usedLevels)"""
    }

    /**
     * All eight fields take part, and dates compare by their millisecond value. A new field must
     * be added here and in hashCode together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedRewardMultiplierEvent) return false
        if (eventName != other.eventName) return false
        if (multiplierFactorPercentage != other.multiplierFactorPercentage) return false
        if (multiplierLevels != other.multiplierLevels) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (activatedAt != other.activatedAt) return false
        if (lastUsedAt != other.lastUsedAt) return false
        if (usedLevels != other.usedLevels) return false
        return true
    }

    /**
     * Null fields contribute 0. This stays in step with equals, so equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + multiplierFactorPercentage
        result = 31 * result + multiplierLevels
        result = 31 * result + description.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (activatedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUsedAt?.hashCode() ?: 0)
        result = 31 * result + usedLevels
        return result
    }

    companion object
}
