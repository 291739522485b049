/*
 * Trims a stored session: it loads the visit's events, lets TrimEventsUseCase choose what to keep,
 * deletes the remainder, and records a log line both to DTLogger and to the session's saved logs.
 * Nothing happens when the visit has no events, when trimming does not return Success, or when
 * nothing is left to remove.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class TrimSessionUseCase(
    private val getEventsUseCase: GetAllEventsByVisitIdUseCase,
    private val trimEventsUseCase: TrimEventsUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val saveLogUseCase: SaveLogUseCase
) : UseCaseNoResult<String> {
    override fun start(visitId: String) {

        val events = getEventsUseCase.start(visitId)
        if (events.isEmpty()) {
            return
        }

        val trimResult =
            trimEventsUseCase.start(TrimEventsUseCase.TrimEventsParams(events))

        if (trimResult is Result.Success) {

            val data = trimResult.data
            if (data.toRemoveEvents.isEmpty()) {
                return
            }

            // Copied into an ArrayList because toRemoveEvents may be a subList view of the fetched
            // events.
            deleteEventsUseCase.start(ArrayList(data.toRemoveEvents))

            // Logged only after deletion, with the kept span and size reported by the trim.
            val message =
                "Session trimmed -> time: ${data.trimmedTime} ms, size: ${data.trimmedSize} bytes, removed ${data.toRemoveEvents.size} events"
            DTLogger.sync(message)
            saveLogUseCase.start(SaveLogUseCase.Params(Log(visitId, message)))
        }
    }
}
