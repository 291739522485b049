/*
 * Turns a failed beacon send into a BeaconResult, logs it, and decides whether to stop the
 * session. An emergency stop stops the session at once. Server errors, bad response formats and
 * error-status replies go through the retry manager, whose callbacks write the shared result field
 * and may stop the session. Network and parameter errors are only logged.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.APIError.EmergencyStop
import com.dynatrace.android.sessionreplay.model.APIError.GenericServerError
import com.dynatrace.android.sessionreplay.model.APIError.InvalidParameter
import com.dynatrace.android.sessionreplay.model.APIError.InvalidResponseFormat
import com.dynatrace.android.sessionreplay.model.APIError.NetworkError
import com.dynatrace.android.sessionreplay.model.APIError.ResponseStatusError

internal class SessionErrorHandlerImpl(
    private val sessionStopper: SessionStopper,
    private val retryManager: RetryManager
) : SessionErrorHandler {
    /**
     * Shared between handleBeaconError and the two callbacks below, so calls must not overlap or
     * one call's result can leak into another.
     */
    private var result: BeaconResult = BeaconResult.NETWORK_ERROR

    override fun handleBeaconError(sendDescriptor: String, apiError: APIError): BeaconResult {
        // Reset on every call, so NetworkError, InvalidParameter and unmatched errors return
        // NETWORK_ERROR without touching the retry count.
        result = BeaconResult.NETWORK_ERROR
        when (apiError) {
            is EmergencyStop -> {
                DTLogger.error("Emergency stop $sendDescriptor")
                sessionStopper.run(true)
                result = BeaconResult.STOP_ERROR
            }

            is GenericServerError -> {
                DTLogger.error("Server error $sendDescriptor: ${apiError.statusCode}")
                // With RetryManagerImpl the chosen callback runs inside manageRetry, so result is
                // already set when this call returns.
                retryManager.manageRetry(onMaxRetries, onRetry)
            }

            is NetworkError -> {
                DTLogger.error("Network error $sendDescriptor")
            }

            is InvalidParameter -> {
                DTLogger.error("Invalid parameter $sendDescriptor: ${apiError.message}")
            }

            is InvalidResponseFormat -> {
                DTLogger.error("Invalid response format $sendDescriptor")
                retryManager.manageRetry(onMaxRetries, onRetry)
            }

            is ResponseStatusError -> {
                DTLogger.error("Response 200 with status ERROR $sendDescriptor")
                retryManager.manageRetry(onMaxRetries, onRetry)
            }
            else -> {}
        }
        return result
    }

    /**
     * Once retries run out, the session is stopped as an emergency, which also deletes the sync
     * data.
     */
    private val onMaxRetries: () -> Unit = {
        sessionStopper.run(true)
        result = BeaconResult.STOP_ERROR
    }

    /**
     * A retry also reports STOP_ERROR, but unlike the give-up path it leaves the session running.
     */
    private val onRetry: () -> Unit = {
        result = BeaconResult.STOP_ERROR
    }
}
