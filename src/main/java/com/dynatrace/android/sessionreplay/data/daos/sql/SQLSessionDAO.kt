package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SessionEntry
import com.dynatrace.android.sessionreplay.data.mappers.SessionMapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

/**
 * Sessions are keyed by visit_id.
 */
internal class SQLSessionDAO(db: SQLiteDatabase, private val sessionMapper: SessionMapper) :
    BaseSqlDAO<Session>(db, SessionEntry.TABLE_NAME),
    SessionDAO {

    /**
     * No row for the visit gives NotFound; a database failure gives UpdateError.
     */
    override fun updateIsPartiallySent(visitId: String, isPartiallySent: Boolean): Result<Unit, DataError> =
        try {
            val values = ContentValues().apply { put(SessionEntry.COLUMN_IS_PARTIALLY_SENT, isPartiallySent) }
            if (db.update(SessionEntry.TABLE_NAME, values, "${SessionEntry.COLUMN_VISIT_ID} = ?", arrayOf(visitId)) > 0) {
                Result.Success(Unit)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (sqlException: SQLException) {
            Result.Error(DataError.UpdateError(sqlException))
        }

    override fun map(cursor: Cursor): Session = sessionMapper.map(cursor)
}
