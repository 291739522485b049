/*
 * Stores checkpoints in the checkpoint table, each tied to an event through event_id, and wraps
 * lookups and inserts in Result values. Reads go through the base DAO, which hands each row to the
 * injected mapper.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLCheckpointDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, Checkpoint>,
) : BaseSqlDAO<Checkpoint>(db, TABLE), CheckpointDAO {
    /**
     * A missing row becomes DataError.NotFound instead of null.
     */
    override fun get(id: Long): Result<Checkpoint, DataError> =
        get("_id", id.toString())?.let { checkpoint ->
            Result.Success(checkpoint)
        } ?: Result.Error(DataError.NotFound)

    /**
     * Always returns Success, and an event with no checkpoints gives an empty list.
     */
    override fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError> =
        Result.Success(getByAttribute("event_id", eventId))

    /**
     * insertOrThrow returns the new row ID, which is then looked up in the _id column so the
     * caller gets the record as stored. An SQLException in this block becomes SaveError, and a
     * failed re-read yields NotFound.
     */
    override fun create(
        checkpoint: Checkpoint,
        eventId: String,
    ): Result<Checkpoint, DataError> =
        try {
            val values =
                ContentValues().apply {
                    put("_id", checkpoint.id)
                    put("elapsed_time", checkpoint.elapsedTime)
                    put("x", checkpoint.x)
                    put("y", checkpoint.y)
                    put("event_id", eventId)
                }
            val checkpointId = db.insertOrThrow(TABLE, null, values)
            get(id = checkpointId)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }

    override fun delete(id: Long) = delete("_id", id.toString())

    override fun map(cursor: Cursor): Checkpoint = mapper.map(cursor)

    companion object {
        const val TABLE = "checkpoint"
    }
}
