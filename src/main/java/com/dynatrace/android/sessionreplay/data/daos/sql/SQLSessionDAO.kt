/*
 * Stores sessions in SQLite with one row per visit id. Creation inserts every column at once, and
 * each later change (partial-send flag, state, crash flag, visit id) is an UPDATE matched on
 * visit_id. The number of changed rows separates success from NotFound. SQLExceptions are caught
 * and returned as DataError values rather than thrown, and rows read back go through
 * SessionMapper.
 */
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
import com.dynatrace.android.sessionreplay.model.SessionState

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
            // ContentValues stores the Boolean as 1 or 0 in SQLite, and SessionMapper reads it
            // back by comparing with 1.
            val values = ContentValues().apply { put(SessionEntry.COLUMN_IS_PARTIALLY_SENT, isPartiallySent) }
            // The visit id is bound as a selection argument, so its characters are matched
            // literally, and update returns how many rows changed.
            if (db.update(SessionEntry.TABLE_NAME, values, "${SessionEntry.COLUMN_VISIT_ID} = ?", arrayOf(visitId)) > 0) {
                Result.Success(Unit)
            } else {
                // Zero changed rows means no session row has this visit id, for example after
                // delete or after updateVisitId renamed it.
                Result.Error(DataError.NotFound)
            }
        } catch (sqlException: SQLException) {
            Result.Error(DataError.UpdateError(sqlException))
        }

    /** The new row keeps the session's own values; a row already stored for the visit gives SaveError. */
    override fun create(session: Session): Result<Session, DataError> =
        try {
            // Every session column is written, so SessionMapper can rebuild an equal Session from
            // the row; the state is stored as its integer state code.
            val values = ContentValues().apply {
                put(SessionEntry.COLUMN_VISIT_ID, session.visitId)
                put(SessionEntry.COLUMN_DEVICE_WIDTH, session.deviceWidth)
                put(SessionEntry.COLUMN_DEVICE_HEIGHT, session.deviceHeight)
                put(SessionEntry.COLUMN_IS_PARTIALLY_SENT, session.isPartiallySent)
                put(SessionEntry.COLUMN_DID_CRASH, session.didCrash)
                put(SessionEntry.COLUMN_LAST_EVENT_TIMESTAMP, session.lastEventConsumedTimeMillis)
                put(SessionEntry.COLUMN_STATE, session.sessionState.state)
            }
            // insertOrThrow is needed because plain insert returns -1 instead of throwing, which
            // would bypass the catch and report success.
            db.insertOrThrow(SessionEntry.TABLE_NAME, null, values)
            // The given session is returned as it is, and nothing generated by the database is
            // read back.
            Result.Success(session)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }

    /**
     * Stores the enum's integer code, which SessionMapper maps back by searching SessionState for
     * that code.
     */
    override fun updateState(visitId: String, sessionState: SessionState): Result<Unit, DataError> =
        updateColumns(visitId, ContentValues().apply { put(SessionEntry.COLUMN_STATE, sessionState.state) })

    /** The visit's events, logs and jobs follow the new id through the tables' ON UPDATE CASCADE. */
    override fun updateVisitId(oldVisitId: String, newVisitId: String): Result<Unit, DataError> =
        updateColumns(oldVisitId, ContentValues().apply { put(SessionEntry.COLUMN_VISIT_ID, newVisitId) })

    /**
     * Only ever sets the flag to true; nothing in this class clears it.
     */
    override fun setCrashed(visitId: String): Result<Unit, DataError> =
        updateColumns(visitId, ContentValues().apply { put(SessionEntry.COLUMN_DID_CRASH, true) })

    /** The visit's rows in the other tables go with it (ON DELETE CASCADE). */
    override fun delete(visitId: String) = delete(SessionEntry.COLUMN_VISIT_ID, visitId)

    /**
     * Shared update for the single-column setters, matching on visit_id and mapping the
     * changed-row count and SQLExceptions the same way updateIsPartiallySent does.
     */
    private fun updateColumns(visitId: String, values: ContentValues): Result<Unit, DataError> =
        try {
            // For updateVisitId the match uses the old id: old A1 and new B2 rewrite the row keyed
            // A1 to B2, and if a row keyed B2 already exists, the constraint exception comes back
            // as UpdateError.
            if (db.update(SessionEntry.TABLE_NAME, values, "${SessionEntry.COLUMN_VISIT_ID} = ?", arrayOf(visitId)) > 0) {
                Result.Success(Unit)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (sqlException: SQLException) {
            Result.Error(DataError.UpdateError(sqlException))
        }

    /**
     * Required by BaseSqlDAO; it hands the cursor's current row to SessionMapper.
     */
    override fun map(cursor: Cursor): Session = sessionMapper.map(cursor)
}
