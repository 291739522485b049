/*
 * Rebuilds a Log from the cursor's current row, including its stored id and time as raw Longs.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.LogEntry
import com.dynatrace.android.sessionreplay.model.Log

internal class LogMapper : Mapper<Cursor, Log> {
    override fun map(input: Cursor) = Log(
        visitId = input.getString(input.getColumnIndexOrThrow(LogEntry.COLUMN_VISIT_ID)),
        value = input.getString(input.getColumnIndexOrThrow(LogEntry.COLUMN_VALUE)),
        time = input.getLong(input.getColumnIndexOrThrow(LogEntry.COLUMN_TIME)),
        id = input.getLong(input.getColumnIndexOrThrow(LogEntry.COLUMN_LOG_ID))
    )
}
