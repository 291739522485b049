/*
 * Stores in the session repository whether the session with the given visit id was only partially
 * sent. The update runs once per start call. When the repository reports a failure, the use case
 * logs it and neither returns nor rethrows it, so callers get no signal that the flag was left
 * unchanged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class UpdateSessionPartiallySentUseCase(
    private val sessionRepository: SessionRepository,
) : UseCaseNoResult<UpdateSessionPartiallySentUseCase.Params> {
    data class Params(
        val visitId: String,
        val isPartiallySent: Boolean,
    ) : UseCase.Params()

    override fun start(params: Params) {
        val updateResult = sessionRepository.updateIsPartiallySent(
            params.visitId,
            params.isPartiallySent,
        )

        /**
         * Only a Result.Error from the repository is logged, and it includes both the flag value
         * and the visit id. Any other result passes without a message.
         */
        if (updateResult is Result.Error) {
            DTLogger.error("Error updating is partially sent to ${params.isPartiallySent} for session: ${params.visitId}")
        }
    }
}
