/*
 * Keeps log entries in the log table, keyed by _id and grouped by visit_id. Single lookups and
 * inserts report NotFound or SaveError as Result values, and reads hand each row to the injected
 * LogMapper.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLLogDAO(db: SQLiteDatabase, private val mapper: LogMapper) :
    BaseSqlDAO<Log>(db, TABLE),
    LogDAO {
    /**
     * The row ID returned by insertOrThrow is looked up in _id so the entry can be returned as
     * stored. An SQLException from the insert or the re-read becomes SaveError.
     */
    override fun create(log: Log): Result<Log, DataError> {
        val values =
            ContentValues().apply {
                put("_id", log.id)
                put("visit_id", log.visitId)
                put("time", log.time)
                put("value", log.value)
            }
        return try {
            val logId = db.insertOrThrow(TABLE, null, values)
            return get(id = logId)
        } catch (sqlException: SQLException) {
            return Result.Error(DataError.SaveError(sqlException))
        }
    }

    override fun get(id: Long): Result<Log, DataError> {
        return get("_id", id.toString())?.let { log ->
            Result.Success(log)
        } ?: Result.Error(DataError.NotFound)
    }

    /**
     * Always returns Success, with an empty list when the visit has no logs.
     */
    override fun getByVisitId(visitId: String): Result<List<Log>, DataError> =
        Result.Success(getByAttribute("visit_id", visitId))

    /**
     * Clears the whole table, because no where clause is given.
     */
    override fun deleteAll() {
        deleteAllRecords()
    }

    override fun map(cursor: Cursor): Log {
        return mapper.map(cursor)
    }

    companion object {
        const val TABLE = "log"
    }
}
