/*
 * Rebuilds a SessionImage, the link between a visit and a screenshot id, from the cursor's current
 * row using three string columns.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SessionImageEntry
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class SessionImageMapper : Mapper<Cursor, SessionImage> {
    override fun map(input: Cursor) = SessionImage(
        id = input.getString(input.getColumnIndexOrThrow(SessionImageEntry.COLUMN_ID)),
        visitId = input.getString(input.getColumnIndexOrThrow(SessionImageEntry.COLUMN_VISIT_ID)),
        screenshotId = input.getString(input.getColumnIndexOrThrow(SessionImageEntry.COLUMN_SCREENSHOT_ID))
    )
}
