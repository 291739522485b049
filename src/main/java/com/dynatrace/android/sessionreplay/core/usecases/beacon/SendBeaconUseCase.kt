/*
 * Wraps the visit id and the beacon bytes into API parameters, passes them to the API service, and
 * returns the service's Result directly, so the caller can tell success from an APIError.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIParams
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.Result

/** Sends one beacon of a visit to the replay server. */
internal class SendBeaconUseCase(
    private val apiService: SyncDynatraceAPIService,
) : UseCase<SendBeaconUseCase.Params, Result<Unit, APIError>> {
    /**
     * Params is a plain class, so its equality compares references, not visit ids or byte
     * contents.
     */
    class Params(val visitId: String, val beaconBytes: ByteArray) : UseCase.Params()

    override fun start(params: Params) = apiService.sendBeacon(DynatraceAPIParams(params.visitId, params.beaconBytes))
}
