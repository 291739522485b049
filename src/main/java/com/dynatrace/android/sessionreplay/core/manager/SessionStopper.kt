/*
 * Stops a session through both stop handlers, and for an emergency first deletes all sync data.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase

internal class SessionStopper(
    private val sessionStopHandler: SessionStopHandler,
    private val newSessionStopHandler: NewSessionStopHandler,
    private val deleteAllSyncDataUseCase: DeleteAllSyncDataUseCase,
) {
    fun run(emergencyStop: Boolean) {
        if (emergencyStop) {
            // The delete is started before either handler runs, and only for an emergency stop.
            deleteAllSyncDataUseCase.start()
        }
        // Both handlers always run in this order and receive the same emergency flag.
        sessionStopHandler.execute(emergencyStop)
        newSessionStopHandler.execute(emergencyStop)
    }
}
