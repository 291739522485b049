/*
 * Forwards every session operation to the SessionDAO unchanged, so NotFound, SaveError and
 * UpdateError reach callers as the DAO produced them. Sessions are addressed by visit id
 * throughout, and renaming a visit id changes the key that later calls must use.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal class SessionRepository(private val sessionDAO: SessionDAO) {
    fun updateIsPartiallySent(visitId: String, isPartiallySent: Boolean): Result<Unit, DataError> =
        sessionDAO.updateIsPartiallySent(visitId, isPartiallySent)

    fun create(session: Session): Result<Session, DataError> = sessionDAO.create(session)

    fun updateState(visitId: String, sessionState: SessionState): Result<Unit, DataError> =
        sessionDAO.updateState(visitId, sessionState)

    /**
     * After success, later calls must pass newVisitId, because calls with oldVisitId return
     * NotFound.
     */
    fun updateVisitId(oldVisitId: String, newVisitId: String): Result<Unit, DataError> =
        sessionDAO.updateVisitId(oldVisitId, newVisitId)

    fun setCrashed(visitId: String): Result<Unit, DataError> = sessionDAO.setCrashed(visitId)

    fun delete(visitId: String) = sessionDAO.delete(visitId)
}
