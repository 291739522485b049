/*
 * Turns an exception into the result of WrappedException.handleError, using an error source taken
 * from the captured Outcome2.
 */
package app.ui

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Hands an exception to [WrappedException] together with the error source taken from [source].
 */
internal class ExceptionResultMapper(@JvmField val source: Outcome2) : Lambda<Any?>(1), Function1<Exception, Any?> {

    override fun invoke(p1: Exception): Any? {
        // A ValueResult supplies its value. An UndeclaredWrapper must hold a WrappedException, or
        // the cast throws, and it gets a new ErrorSource. Any other subtype throws
        // NoWhenBranchMatchedException.
        val errorSource = when (source) {
            is ValueResult -> source.value
            is UndeclaredWrapper -> {
                source.error as WrappedException
                ErrorSource.create()
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return WrappedException.handleError(p1, errorSource as ErrorSource)
    }

}
