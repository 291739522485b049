/*
 * Passes event reads by visit, batch deletion by id and creation under a visit to the EventDAO,
 * returning its Results unchanged.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class EventRepository(private val eventDAO: EventDAO) {
    fun getByVisitId(visitId: String): Result<List<Event>, DataError> = eventDAO.getByVisitId(visitId)

    fun deleteAll(eventsIds: List<String>) = eventDAO.deleteAll(eventsIds)

    fun create(event: Event, visitId: String): Result<Event, DataError> = eventDAO.create(event, visitId)
}
