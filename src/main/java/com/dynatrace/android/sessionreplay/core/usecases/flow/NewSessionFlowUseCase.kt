package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

/** Stores a session that has just started, so its events can be kept under its visit id. */
internal class NewSessionFlowUseCase(
    private val sessionRepository: SessionRepository,
) : UseCase<Session, Unit> {
    override fun start(params: Session) {
        if (sessionRepository.create(params) is Result.Error) {
            DTLogger.error("Session ${params.visitId} could not be stored")
        }
    }
}
