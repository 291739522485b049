/*
 * Event starting a text input, with the field, initial value and name. The value defaults to
 * empty, the name to "Unknown", and modificationId must always be passed.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class InputStartEvent(
    val field: String?,
    val value: String = "",
    val name: String = "Unknown",
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata){
    override val type: EventType = EventType.INPUT_START
}
