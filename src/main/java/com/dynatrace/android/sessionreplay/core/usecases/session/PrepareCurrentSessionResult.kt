/*
 * Gives the outcome of PrepareCurrentSessionUseCase: success or failure.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

internal enum class PrepareCurrentSessionResult {
    SUCCESS,
    FAILURE,
}
