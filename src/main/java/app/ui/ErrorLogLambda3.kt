/*
 * Logs each received throwable at error level through Timber.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

object ErrorLogLambda3 : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }
}
