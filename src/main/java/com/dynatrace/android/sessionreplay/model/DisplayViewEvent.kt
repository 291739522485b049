/*
 * Records a view-display event with type DISPLAY_VIEW, with no fields beyond the shared event
 * arguments.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class DisplayViewEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    metadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.DISPLAY_VIEW
}
