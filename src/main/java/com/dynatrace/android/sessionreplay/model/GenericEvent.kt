/*
 * Event whose type the caller picks at construction, so any EventType can be recorded without a
 * dedicated subclass.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class GenericEvent(
    val eventType: EventType,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType
        get() = this.eventType
}
