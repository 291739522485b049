/*
 * Ties the session image table name to BaseSqlDAO and supplies its row conversion through
 * SessionImageMapper; it adds no operations of its own.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SessionImageEntry
import com.dynatrace.android.sessionreplay.data.mappers.SessionImageMapper
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class SQLSessionImageDAO(db: SQLiteDatabase, private val sessionImageMapper: SessionImageMapper) :
    BaseSqlDAO<SessionImage>(db, SessionImageEntry.TABLE_NAME),
    SessionImageDAO {
    /**
     * Reads only the row the cursor is on; map never moves the cursor.
     */
    override fun map(cursor: Cursor): SessionImage = sessionImageMapper.map(cursor)
}
