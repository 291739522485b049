/*
 * Rebuilds a ScreenshotJob from the cursor's current row and turns the stored epoch-millisecond
 * time back into a Date.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.ScreenshotJobEntry
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import java.util.Date

internal class ScreenshotJobMapper : Mapper<Cursor, ScreenshotJob> {
    /**
     * Columns are found by name, so a query without one of these five columns throws
     * IllegalArgumentException.
     */
    override fun map(input: Cursor) = ScreenshotJob(
        visitId = input.getString(input.getColumnIndexOrThrow(ScreenshotJobEntry.COLUMN_VISIT_ID)),
        visitorId = input.getString(input.getColumnIndexOrThrow(ScreenshotJobEntry.COLUMN_VISITOR_ID)),
        screenshotId = input.getString(input.getColumnIndexOrThrow(ScreenshotJobEntry.COLUMN_SCREENSHOT_ID)),
        time = Date(input.getLong(input.getColumnIndexOrThrow(ScreenshotJobEntry.COLUMN_TIME))),
        id = input.getString(input.getColumnIndexOrThrow(ScreenshotJobEntry.COLUMN_ID))
    )
}
