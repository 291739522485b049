/*
 * Base model for recorded events: each subclass fixes its EventType, while this class holds the
 * shared id, start time, screenshot fields and UI metadata. It reports startTime as its Timeable
 * time and defines equality over the shared fields.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

abstract class Event (
    val id: String,
    val startTime: Date,
    var screenshotId : String?,
    var screenshotSize : Long,
    var uIMetadata: UIMetadata? = null
) : Serializable, Timeable {
    abstract val type: EventType

    override val time: Date
        get() = startTime

    /**
     * Equality skips uIMetadata, so events that differ only in metadata count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Event) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if(startTime != other.startTime) {
            return false
        }

        if(screenshotId != other.screenshotId) {
            return false
        }

        // Sizes are whole numbers, so this 0.001 tolerance only passes equal sizes. For example,
        // 100 against 101 gives 100.001 < 101, so the result is false.
        if (screenshotSize + DELTA < other.screenshotSize || screenshotSize - DELTA > other.screenshotSize) { // very small difference is acceptable
            return false
        }

        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        // A null screenshotId hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + screenshotId.hashCode()
        result = 31 * result + screenshotSize.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }

    companion object {
        const val DELTA = 0.001
    }

}
