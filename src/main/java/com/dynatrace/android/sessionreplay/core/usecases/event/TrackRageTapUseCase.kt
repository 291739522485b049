package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult

/** A rage tap that the agent reports; it names no visit, so it is only logged. */
internal class TrackRageTapUseCase : UseCaseNoResult<TrackRageTapUseCase.Params> {
    data class Params(val startTime: Long, val endTime: Long, val numOfTouches: Int) : UseCase.Params()

    override fun start(params: Params) {
        DTLogger.info("Rage tap: ${params.numOfTouches} touches from ${params.startTime} to ${params.endTime}")
    }
}
