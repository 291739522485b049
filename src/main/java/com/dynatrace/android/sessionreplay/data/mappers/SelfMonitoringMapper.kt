/*
 * Rebuilds a SelfMonitoring record from the cursor's current row and turns the stored integer type
 * back into a SelfMonitoringType.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SelfMonitoringEntry
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoring
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal class SelfMonitoringMapper : Mapper<Cursor, SelfMonitoring> {
    /**
     * The creation time stays a raw Long, while the type goes through SelfMonitoringType.fromId
     * with the stored integer id.
     */
    override fun map(input: Cursor) = SelfMonitoring(
        visitId = input.getString(input.getColumnIndexOrThrow(SelfMonitoringEntry.COLUMN_VISIT_ID)),
        creationTime = input.getLong(input.getColumnIndexOrThrow(SelfMonitoringEntry.COLUMN_CREATION_TIME)),
        serialization = input.getString(input.getColumnIndexOrThrow(SelfMonitoringEntry.COLUMN_SERIALIZATION)),
        type = SelfMonitoringType.fromId(input.getInt(input.getColumnIndexOrThrow(SelfMonitoringEntry.COLUMN_TYPE))),
        id = input.getLong(input.getColumnIndexOrThrow(SelfMonitoringEntry.COLUMN_ID))
    )
}
