/*
 * Rebuilds a Checkpoint from the cursor's current row by reading elapsed time, x, y and id.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.CheckpointEntry
import com.dynatrace.android.sessionreplay.model.Checkpoint

internal class CheckpointMapper : Mapper<Cursor, Checkpoint> {
    /**
     * Each column is found by name with getColumnIndexOrThrow, so a query that leaves one out
     * throws IllegalArgumentException instead of reading a wrong column.
     */
    override fun map(input: Cursor) = Checkpoint(
        elapsedTime = input.getLong(input.getColumnIndexOrThrow(CheckpointEntry.COLUMN_ELAPSED_TIME)),
        x = input.getInt(input.getColumnIndexOrThrow(CheckpointEntry.COLUMN_X)),
        y = input.getInt(input.getColumnIndexOrThrow(CheckpointEntry.COLUMN_Y)),
        id = input.getLong(input.getColumnIndexOrThrow(CheckpointEntry.COLUMN_CHECKPOINT_ID))
    )
}
