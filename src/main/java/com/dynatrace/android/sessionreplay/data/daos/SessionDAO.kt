package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

interface SessionDAO {
    fun updateIsPartiallySent(visitId: String, isPartiallySent: Boolean): Result<Unit, DataError>
}
