/*
 * Ties the self-monitoring table name to BaseSqlDAO and supplies its row conversion, which
 * SelfMonitoringMapper performs.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SelfMonitoringEntry
import com.dynatrace.android.sessionreplay.data.mappers.SelfMonitoringMapper
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoring

internal class SQLSelfMonitoringDAO(db: SQLiteDatabase, private val selfMonitoringMapper: SelfMonitoringMapper) :
    BaseSqlDAO<SelfMonitoring>(db, SelfMonitoringEntry.TABLE_NAME),
    SelfMonitoringDAO {
    /**
     * Reads the row the cursor is currently on; map itself never moves the cursor.
     */
    override fun map(cursor: Cursor): SelfMonitoring = selfMonitoringMapper.map(cursor)
}
