/*
 * Records an event carrying a CompoundButtonAction with type COMPOUND_BUTTON, where id defaults to
 * a random UUID and startTime to creation time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class CompoundButtonEvent(
    val action: CompoundButtonAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    metadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.COMPOUND_BUTTON
}
