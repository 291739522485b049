/*
 * Selects the leading run of a session's events to keep. It walks the list from its first entry
 * and adds up distinct screenshot sizes until both an elapsed-time limit and a byte limit are
 * passed, and everything after that point is returned for removal. Elapsed time is the first
 * event's start time minus the current event's, so it grows only when later entries start earlier.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class TrimEventsUseCase :
    UseCase<TrimEventsUseCase.TrimEventsParams, Result<TrimEventsUseCase.TrimEventsResult, Unit>> {

    /**
     * Limits are in milliseconds and bytes; they default to 10 s and 300 KiB.
     */
    data class TrimEventsParams(
        val events: List<Event>,
        val minTime: Long = MIN_TIME_IN_MS,
        val minSize: Long = MIN_SIZE_IN_B
    ) : UseCase.Params()

    /**
     * trimmedEvents holds the kept events, including the one that met both limits; toRemoveEvents
     * holds the rest of the input.
     */
    class TrimEventsResult(
        val trimmedEvents: List<Event>,
        val trimmedTime: Long,
        val trimmedSize: Long,
        val toRemoveEvents: List<Event>
    )

    override fun start(params: TrimEventsParams): Result<TrimEventsResult, Unit> {
        /**
         * Empty input returns a zeroed success, so events[0] below is never read from an empty
         * list.
         */
        if (params.events.isNullOrEmpty())
            return Result.Success(
                TrimEventsResult(
                    emptyList(),
                    0,
                    0,
                    emptyList()
                )
            )


        var trimmedSize: Long = 0

        val trimmedEvents = mutableListOf<Event>()
        val incomingDate = params.events[0].startTime.time
        val screenshots = mutableSetOf<String>()

        var trimmedIndexOf: Int = -1
        for ((index, event) in params.events.withIndex()) {
            trimmedEvents.add(event)
            // Each screenshot id is counted once, so events sharing a screenshot add its size only
            // once; null or blank ids add nothing.
            if (event.screenshotId.isNullOrBlank().not()
                && screenshots.contains(event.screenshotId).not()
            ) {
                trimmedSize += event.screenshotSize
                screenshots.add(event.screenshotId!!)
            }
            // stop once both the time and the size limits are exceeded
            val trimComplete =
                ((incomingDate - event.startTime.time) > params.minTime)
                        && (trimmedSize > params.minSize)
            if (trimComplete) {
                // Points just past the stopping event: stopping at index 2 of 5 events gives 3, so
                // events 3 and 4 are removed.
                trimmedIndexOf = index + 1
                break
            }
        }
        /**
         * Span between the first event and the last kept one; when no stop happened, this covers
         * the whole list.
         */
        val trimmedTime = incomingDate - trimmedEvents.last().startTime.time

        return Result.Success(
            TrimEventsResult(
                trimmedEvents,
                trimmedTime,
                trimmedSize,
                toRemoveEvents = when {
                    // If there was no stop, or the stop was on the last event, nothing is left to
                    // remove; otherwise subList returns a view over params.events.
                    trimmedIndexOf < 0 -> emptyList()
                    trimmedIndexOf >= params.events.size -> emptyList()
                    else -> params.events.subList(
                        trimmedIndexOf,
                        params.events.size
                    )
                }
            )
        )
    }

    companion object {
        const val MIN_TIME_IN_MS: Long = 10 * 1000L
        const val MIN_SIZE_IN_B: Long = 300 * 1024L
    }
}
