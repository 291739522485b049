/*
 * Wraps any Throwable as an AppException, reusing its message and keeping it as the cause.
 */
package app.ui

class ThrowableFailure(
    cause: Throwable,
) : AppException(cause.message, cause) {
    companion object {
        const val ID = 0
    }
}
