/*
 * Turns the full-session self-monitoring metrics into a compact JSON string, with each metric
 * written under a short key.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.FullSessionMetrics
import com.dynatrace.android.sessionreplay.model.Result
import org.json.JSONObject

internal class SerializeFullSessionSelfMonitoringUseCase :
    UseCase<SerializeFullSessionSelfMonitoringUseCase.Params, Result<String, Unit>> {

    /**
     * Puts one key per metric into a fresh JSONObject and then calls toString on it. The use case
     * never builds a Result.Error, so its Unit error type goes unused.
     */
    override fun start(params: Params): Result<String, Unit> =
        JSONObject().apply {
            put("slms", params.fullSessionMetrics.sessionLength)
            put("dwb", params.fullSessionMetrics.estimatedJsonSize)
            put("iwb", params.fullSessionMetrics.totalImageWeight)
            put("in", params.fullSessionMetrics.numberOfImages)
            put("ibb", params.fullSessionMetrics.biggestImageWeight)
            put("isb", params.fullSessionMetrics.smallestImageWeight)
        }.toString().let { Result.Success(it) }

    /**
     * Wraps the metrics object, the only input start reads.
     */
    data class Params(
        val fullSessionMetrics: FullSessionMetrics,
    ) : UseCase.Params()
}
