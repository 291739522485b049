/*
 * Receives the visit id as a bare String parameter and passes it directly to the session
 * repository's setCrashed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/** Marks the visit as ended by a crash. */
internal class SetSessionCrashedUseCase(
    private val sessionRepository: SessionRepository,
) : UseCase<String, Unit> {
    override fun start(params: String) {
        sessionRepository.setCrashed(params)
    }
}
