/*
 * Stores events in the event table and keeps gesture checkpoints in step through a CheckpointDAO.
 * Creating a gesture event also inserts its checkpoints, and mapping any gesture row reloads them.
 * Event fields become content values through one mapper and come back through another, and
 * visit_id is added only on insert. Every read, including the lookup after create, goes through
 * map, so checkpoints are reattached on all reads.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLEventDAO(
    db: SQLiteDatabase,
    private val toEventMapper: Mapper<Cursor, Event>,
    private val fromEventMapper: Mapper<Event, ContentValues>,
    private val checkpointDAO: CheckpointDAO,
) : BaseSqlDAO<Event>(db, TABLE),
    EventDAO {
    override fun get(id: String): Result<Event, DataError> =
        get("_id", id)?.let { event ->
            Result.Success(event)
        } ?: Result.Error(DataError.NotFound)

    override fun getAll(): Result<List<Event>, DataError> = Result.Success(getAllRecords())

    /**
     * Newest start_time first.
     */
    override fun getByVisitId(visitId: String): Result<List<Event>, DataError> =
        Result.Success(getByAttribute("visit_id", visitId, "start_time DESC"))

    /**
     * Both system times are inclusive bounds, and the results come back with the latest
     * system_time first.
     */
    override fun getBetweenSystemTimes(
        systemStartTime: Long,
        systemEndTime: Long,
    ): Result<List<Event>, DataError> = Result.Success(
        getByRange(
            "system_time",
            systemStartTime.toString(),
            systemEndTime.toString(),
            "system_time DESC",
        ),
    )

    /**
     * The event row is inserted before its checkpoints, which use event.id as their event_id, so
     * if that insert throws, no checkpoints are written. The final get reads the event back and,
     * through map, reattaches the checkpoints just saved.
     */
    override fun create(
        event: Event,
        visitId: String,
    ): Result<Event, DataError> =
        try {
            val values = createContentValues(event, visitId)
            db.insertOrThrow(TABLE, null, values)
            if (event is GestureEvent) {
                event.checkpoints.forEach { checkpoint -> checkpointDAO.create(checkpoint, event.id) }
            }
            get(event.id)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }

    /**
     * Passing null leaves visit_id out of the values added here. An id with no row changes
     * nothing. The input list is returned as given, not read back from the table.
     */
    override fun update(events: List<Event>): Result<List<Event>, DataError> =
        try {
            events.forEach { event ->
                db.update(TABLE, createContentValues(event, null), "_id = ?", arrayOf(event.id))
            }
            Result.Success(events)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }

    override fun delete(id: String) = delete("_id", id)

    override fun deleteAll(eventsIds: List<String>) {
        // An empty list would produce the invalid clause _id IN ().
        if (eventsIds.isEmpty()) return

        // One placeholder per id for the IN clause
        var questionMarks = ""
        val ids = mutableListOf<String>()
        for (eventId in eventsIds) {
            ids.add(eventId)
            questionMarks += " ?,"
        }
        // For ids a, b and c the loop builds " ?, ?, ?,", and dropping the last comma gives _id IN
        // ( ?, ?, ?).
        questionMarks = questionMarks.removeSuffix(",")

        deleteAllRecords("_id IN ($questionMarks)", ids.toTypedArray())
    }

    override fun map(cursor: Cursor): Event {
        val event = toEventMapper.map(cursor)
        if (event is GestureEvent) {
            // If the lookup fails, the gesture is returned with no checkpoints added.
            checkpointDAO.getByEventId(event.id).getOrNull()?.let { checkpoints ->
                checkpoints.forEach { checkpoint ->
                    event.addCheckpoint(checkpoint)
                }
            }
        }
        return event
    }

    private fun createContentValues(
        event: Event,
        visitId: String?,
    ) = fromEventMapper.map(event).apply {
        visitId?.let { put("visit_id", visitId) }
    }

    companion object {
        const val TABLE = "event"
    }
}
