/*
 * Deletes a batch of events in one repository call by mapping each event to its id; an empty list
 * passes an empty id list.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event

internal class DeleteEventsUseCase(
    private val eventRepository: EventRepository,
) : UseCaseNoResult<ArrayList<Event>> {
    override fun start(params: ArrayList<Event>) = eventRepository.deleteAll(params.map { it.id })
}
