/*
 * Gesture event with no screenshot that builds its span from checkpoints added in order.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class GestureEvent (
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date()
) : Event(id, startTime, null, 0), Durable {
    override val type: EventType = EventType.GESTURE

    private val _checkpoints = mutableListOf<Checkpoint>()
    val checkpoints: List<Checkpoint> = _checkpoints

    /**
     * Throws NoSuchElementException until a checkpoint exists. For example, a start of 1000 ms
     * plus a last elapsedTime of 250 gives 1250 ms.
     */
    override val endTime: Date
        get() = Date(startTime.time + _checkpoints.last().elapsedTime)

    fun addCheckpoint(checkpoint: Checkpoint){
        _checkpoints.add(checkpoint)
    }

    fun removeCheckpoint(checkpoint: Checkpoint){
        _checkpoints.remove(checkpoint)
    }
}
