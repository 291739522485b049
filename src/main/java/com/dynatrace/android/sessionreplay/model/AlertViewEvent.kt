/*
 * Records an event carrying an AlertViewAction with type ALERTVIEW, where id defaults to a random
 * UUID and startTime to creation time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class AlertViewEvent(
    val action: AlertViewAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    metadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.ALERTVIEW
}
