/*
 * Rebuilds a DataJob from the cursor's current row, reading its payload as a blob.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.DataJobEntry
import com.dynatrace.android.sessionreplay.model.DataJob
import java.util.Date

internal class DataJobMapper : Mapper<Cursor, DataJob> {
    /**
     * Start time is stored as epoch milliseconds and wrapped into a Date; a column missing from
     * the query throws IllegalArgumentException.
     */
    override fun map(input: Cursor) = DataJob(
        protocolVersion = input.getInt(input.getColumnIndexOrThrow(DataJobEntry.COLUMN_PROTOCOL_VERSION)),
        data = input.getBlob(input.getColumnIndexOrThrow(DataJobEntry.COLUMN_DATA)),
        visitId = input.getString(input.getColumnIndexOrThrow(DataJobEntry.COLUMN_VISIT_ID)),
        startTime = Date(input.getLong(input.getColumnIndexOrThrow(DataJobEntry.COLUMN_START_TIME))),
        id = input.getString(input.getColumnIndexOrThrow(DataJobEntry.COLUMN_ID))
    )
}
