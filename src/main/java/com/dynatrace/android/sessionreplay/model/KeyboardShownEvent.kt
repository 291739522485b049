/*
 * Event for the keyboard appearing, carrying its KeyboardPosition. The base fields default to a
 * new UUID, the current time and no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class KeyboardShownEvent (
    val keyboardPosition: KeyboardPosition,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId : String? = null,
    screenshotSize : Long = 0,
    uIMetadata : UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata){
    override val type = EventType.KEYBOARD_SHOWN

    /**
     * The text labels the position as keyboardFrame, not by its property name.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}(keyboardFrame=$keyboardPosition, screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }
}
