/*
 * Sealed data-layer errors: NotFound carries no detail, while save and update failures wrap the
 * causing Throwable.
 */
package com.dynatrace.android.sessionreplay.model

sealed class DataError {
    object NotFound : DataError() {
        override fun toString(): String {
            return "DataError.NotFound"
        }
    }

    data class SaveError(val throwable: Throwable) : DataError()

    data class UpdateError(val throwable: Throwable) : DataError()
}
