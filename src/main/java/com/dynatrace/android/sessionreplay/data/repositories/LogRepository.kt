/*
 * Stores log lines through the LogDAO and returns its Result unchanged.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class LogRepository(private val logDAO: LogDAO) {
    fun create(log: Log): Result<Log, DataError> = logDAO.create(log)
}
