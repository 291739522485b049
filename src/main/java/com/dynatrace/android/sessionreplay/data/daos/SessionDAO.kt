/*
 * Declares storage of sessions addressed by visit id: creation, partial-send and crash flags,
 * state and renaming of the visit id. Each update returns Unit or a DataError, and delete returns
 * nothing.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

interface SessionDAO {
    fun updateIsPartiallySent(visitId: String, isPartiallySent: Boolean): Result<Unit, DataError>

    fun create(session: Session): Result<Session, DataError>

    fun updateState(visitId: String, sessionState: SessionState): Result<Unit, DataError>

    fun updateVisitId(oldVisitId: String, newVisitId: String): Result<Unit, DataError>

    fun setCrashed(visitId: String): Result<Unit, DataError>

    fun delete(visitId: String)
}
