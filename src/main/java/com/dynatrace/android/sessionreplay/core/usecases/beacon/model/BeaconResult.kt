/*
 * Enumerates the three possible outcomes of sending a beacon: a network error, a stop error, or
 * success.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

internal enum class BeaconResult {
    NETWORK_ERROR,
    STOP_ERROR,
    SUCCESS,
}
