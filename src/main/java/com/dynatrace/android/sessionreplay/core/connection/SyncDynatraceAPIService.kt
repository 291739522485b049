package com.dynatrace.android.sessionreplay.core.connection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.restclient.SyncRestClient
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.Result
import java.io.IOException

/**
 * Sends beacons to the beacon URL that the agent's configuration stored. Without a URL nothing is
 * sent; a 4xx/5xx answer is a server error and a failed connection a network error.
 */
internal class SyncDynatraceAPIService(
    private val restClient: SyncRestClient,
    private val configurationController: ConfigurationController,
) {
    fun sendBeacon(params: DynatraceAPIParams): Result<Unit, APIError> {
        val url = configurationController.serverUrl
        if (url.isNullOrBlank()) return Result.Error(APIError.InvalidParameter("No beacon URL for visit ${params.visitId}"))
        return try {
            when (val code = restClient.post(url, params.data)) {
                in 200..299 -> Result.Success(Unit)
                in 400..599 -> Result.Error(APIError.GenericServerError(code))
                else -> Result.Error(APIError.InvalidResponseFormat("HTTP $code"))
            }
        } catch (e: IOException) {
            Result.Error(APIError.NetworkError)
        }
    }
}
