/*
 * Records a named custom event with type CUSTOM, where id defaults to a random UUID and startTime
 * to creation time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class CustomEvent(
    val name: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    metadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.CUSTOM
    /**
     * The text shows only the name and screenshot fields, leaving out id, start time and metadata.
     */
    override fun toString(): String {
        return "CustomEvent(name='$name', screenshotId=$screenshotId, screenshotSize=$screenshotSize)"
    }
}
