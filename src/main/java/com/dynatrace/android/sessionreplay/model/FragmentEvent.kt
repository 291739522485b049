/*
 * Event for a fragment being shown, carrying its name. Its id and start time default to a fresh
 * random UUID and the current time, and its screenshot fields default to empty.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class FragmentEvent (
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId : String? = null,
    screenshotSize : Long = 0,
    uIMetadata : UIMetadata? = null,
    val fragmentName: String
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata){
    override val type = EventType.FRAGMENT

    override fun toString(): String {
        return "${javaClass.simpleName}(fragmentName=\'$fragmentName\', screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }
}
