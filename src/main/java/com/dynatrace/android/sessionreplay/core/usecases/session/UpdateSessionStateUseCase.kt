/*
 * Writes a session state for one visit into the session repository, keyed by visit id. The state
 * is taken as given here, not recalculated, so callers must decide it before calling.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.SessionState

/** Stores the state that the server's configuration gives the visit. */
internal class UpdateSessionStateUseCase(
    private val sessionRepository: SessionRepository,
) : UseCaseNoResult<UpdateSessionStateUseCase.Params> {
    data class Params(val visitId: String, val sessionState: SessionState) : UseCase.Params()

    override fun start(params: Params) {
        sessionRepository.updateState(params.visitId, params.sessionState)
    }
}
