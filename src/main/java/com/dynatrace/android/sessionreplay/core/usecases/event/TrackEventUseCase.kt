/*
 * Passes the event and its visit id to the event repository's create in one call; EventsObserver
 * enqueues these params as a task.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event

/** Stores one tracked event of a visit. */
internal class TrackEventUseCase(
    private val eventRepository: EventRepository,
) : UseCaseNoResult<TrackEventUseCase.Params> {
    data class Params(val visitId: String, val event: Event) : UseCase.Params()

    override fun start(params: Params) {
        /**
         * The event comes first and the visit id second, the reverse of the order in Params.
         */
        eventRepository.create(params.event, params.visitId)
    }
}
