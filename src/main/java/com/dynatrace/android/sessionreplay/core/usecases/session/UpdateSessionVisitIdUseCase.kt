/*
 * Asks the session repository to change a stored visit's id from the old value to the new one in a
 * single call.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/** Renames a stored visit when the agent's sequence number changes. */
internal class UpdateSessionVisitIdUseCase(
    private val sessionRepository: SessionRepository,
) : UseCaseNoResult<UpdateSessionVisitIdUseCase.Params> {
    /**
     * The old id comes first and the new id second; swapping them would rename the visit in the
     * wrong direction.
     */
    data class Params(val oldVisitId: String, val newVisitId: String) : UseCase.Params()

    override fun start(params: Params) {
        sessionRepository.updateVisitId(params.oldVisitId, params.newVisitId)
    }
}
