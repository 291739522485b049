/*
 * Wraps any Throwable as an AppException, keeping its message and cause.
 */
package app.ui

class FailureException(exception: Throwable) : AppException(
    exception.message,
    exception
)
