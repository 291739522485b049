/*
 * Decides whether the current session may be synced. The session must be in the FULL state and
 * must not be expired. The state check runs first, so a session that is not full fails at once and
 * the expiry use case is never called for it. Only an expired session triggers the error handler.
 * Each failure is logged at info level before FAILURE is returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal class PrepareCurrentSessionUseCase(
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<Session, PrepareCurrentSessionResult> {
    override fun start(session: Session): PrepareCurrentSessionResult {
        if (session.sessionState != SessionState.FULL) {
            DTLogger.info("Current session is not full, sync not possible")
            return PrepareCurrentSessionResult.FAILURE
        }

        // Any result other than true counts as not expired and leads to SUCCESS.
        if (checkSessionExpiredUseCase.start(session) == true) {
            DTLogger.info("Current session is expired, sync not possible")
            // The handler is notified before FAILURE is returned, and only on this path.
            sessionErrorHandler.handleExpiredError()
            return PrepareCurrentSessionResult.FAILURE
        }

        return PrepareCurrentSessionResult.SUCCESS
    }
}
