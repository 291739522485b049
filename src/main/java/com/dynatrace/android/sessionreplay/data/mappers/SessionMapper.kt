/*
 * Rebuilds a Session from the cursor's current row. Integer flag columns become Booleans by
 * equality with 1, so 1 gives true while 0 or 2 give false.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.SessionEntry
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal class SessionMapper : Mapper<Cursor, Session> {
    override fun map(input: Cursor): Session {
        // The stored code is matched against each SessionState's state; first throws
        // NoSuchElementException when no constant has that code.
        val state = input.getInt(input.getColumnIndexOrThrow(SessionEntry.COLUMN_STATE))
        return Session(
            visitId = input.getString(input.getColumnIndexOrThrow(SessionEntry.COLUMN_VISIT_ID)),
            deviceWidth = input.getInt(input.getColumnIndexOrThrow(SessionEntry.COLUMN_DEVICE_WIDTH)),
            deviceHeight = input.getInt(input.getColumnIndexOrThrow(SessionEntry.COLUMN_DEVICE_HEIGHT)),
            isPartiallySent = input.getInt(input.getColumnIndexOrThrow(SessionEntry.COLUMN_IS_PARTIALLY_SENT)) == 1,
            didCrash = input.getInt(input.getColumnIndexOrThrow(SessionEntry.COLUMN_DID_CRASH)) == 1,
            lastEventConsumedTimeMillis = input.getLong(input.getColumnIndexOrThrow(SessionEntry.COLUMN_LAST_EVENT_TIMESTAMP)),
            sessionState = SessionState.values().first { it.state == state }
        )
    }
}
