/*
 * Event ending a text input, with the field, final value, duration and name. modificationId has no
 * default and must always be given, while value defaults to empty and name to "Unknown".
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class InputEndEvent(
    val field: String?,
    val value: String = "",
    val duration: Long,
    val name: String = "Unknown",
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.INPUT_END
}
