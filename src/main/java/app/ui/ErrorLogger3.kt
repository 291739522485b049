/*
 * Function object that passes each throwable it receives to Timber's error log.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import timber.log.Timber

class ErrorLogger3 : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?): Unit =
        Timber.e(p1)
}
