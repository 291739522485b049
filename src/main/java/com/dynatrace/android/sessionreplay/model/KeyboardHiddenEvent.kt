/*
 * Event for the keyboard being hidden that adds no fields of its own. Every parameter has a
 * default, so it can be built with no arguments.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class KeyboardHiddenEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId : String? = null,
    screenshotSize : Long = 0,
    uIMetadata : UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type = EventType.KEYBOARD_HIDDEN
}
