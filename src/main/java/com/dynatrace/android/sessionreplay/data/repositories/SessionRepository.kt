package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class SessionRepository(private val sessionDAO: SessionDAO) {
    fun updateIsPartiallySent(visitId: String, isPartiallySent: Boolean): Result<Unit, DataError> =
        sessionDAO.updateIsPartiallySent(visitId, isPartiallySent)
}
