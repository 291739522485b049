/*
 * Declares storage of recorded events, with lookups by id, visit or system-time range, creation
 * under a given visit id, batch updates and deletion; reads and writes report failures as
 * DataError results.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

interface EventDAO {
    fun get(id: String): Result<Event, DataError>

    fun getAll(): Result<List<Event>, DataError>

    fun getByVisitId(visitId: String): Result<List<Event>, DataError>

    fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError>

    fun create(event: Event, visitId: String): Result<Event, DataError>

    fun update(events: List<Event>): Result<List<Event>, DataError>

    fun delete(id: String)

    fun deleteAll(eventsIds: List<String>)
}
