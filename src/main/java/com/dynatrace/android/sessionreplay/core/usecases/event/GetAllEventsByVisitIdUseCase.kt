package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event

/** The stored events of a visit; none when they can't be read. */
internal class GetAllEventsByVisitIdUseCase(
    private val eventRepository: EventRepository,
) : UseCase<String, List<Event>> {
    override fun start(params: String): List<Event> = eventRepository.getByVisitId(params).getOrNull() ?: emptyList()
}
