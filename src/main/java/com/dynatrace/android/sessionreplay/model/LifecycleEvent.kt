/*
 * Event recording a LifecycleAction, always created without a screenshot or UI metadata.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class LifecycleEvent(
    val action: LifecycleAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date()
) : Event(id, startTime, null,0, null){
    override val type: EventType = EventType.LIFECYCLE
}
