/*
 * Rethrows any incoming error bundled with a fixed fallback exception as one RxJava
 * CompositeException.
 */
package app.ui

import io.reactivex.exceptions.CompositeException

class ErrorCombiner(@JvmField val fallback: FallbackException) : (Throwable) -> Nothing {
    override fun invoke(error: Throwable): Nothing {
        throw CompositeException(error, fallback)
    }
}
