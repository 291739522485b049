/*
 * Logs an AppException and its stack trace at error level through Timber.
 */
package app.ui

import timber.log.Timber

internal val logAppError: (AppException) -> Unit = { throwable ->
    Timber.e(throwable)
}
