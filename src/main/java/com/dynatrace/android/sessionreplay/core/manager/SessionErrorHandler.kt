package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.model.APIError

/** Decides what a failed beacon means for the session. */
internal interface SessionErrorHandler {
    fun handleBeaconError(sendDescriptor: String, apiError: APIError): BeaconResult
}
