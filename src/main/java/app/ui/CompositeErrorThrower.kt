/*
 * Never returns normally: each call throws a CompositeException that combines the given error with
 * the stored otherError.
 */
package app.ui

import io.reactivex.exceptions.CompositeException

class CompositeErrorThrower(
    @JvmField val otherError: FallbackException
) : ((Throwable) -> Nothing) {
    @Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
    override fun invoke(
        error: Throwable
    ): Nothing {
        throw CompositeException(error, otherError)
    }
}
