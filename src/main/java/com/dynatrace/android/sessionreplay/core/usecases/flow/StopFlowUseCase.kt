package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/** Ends a visit: when asked, the visit and all that is stored under it are deleted. */
internal class StopFlowUseCase(
    private val sessionRepository: SessionRepository,
) : UseCase<StopFlowUseCase.Params, Unit> {
    data class Params(val visitId: String, val shouldDeleteSessions: Boolean) : UseCase.Params()

    override fun start(params: Params) {
        if (params.shouldDeleteSessions) {
            sessionRepository.delete(params.visitId)
        }
    }
}
