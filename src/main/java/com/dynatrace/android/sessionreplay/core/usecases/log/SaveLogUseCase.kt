/*
 * Wraps a Log in Params and passes it to the log repository's create in a single call; the outcome
 * is not reported back.
 */
package com.dynatrace.android.sessionreplay.core.usecases.log

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.model.Log

internal class SaveLogUseCase(
    private val logRepository: LogRepository,
) : UseCaseNoResult<SaveLogUseCase.Params> {
    data class Params(val log: Log) : UseCase.Params()

    override fun start(params: Params) {
        logRepository.create(params.log)
    }
}
