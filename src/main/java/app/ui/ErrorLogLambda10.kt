/*
 * Function object that logs an AppException through Timber at error level, called with a single
 * argument.
 */
package app.ui

import timber.log.Timber
import kotlin.jvm.internal.Lambda

object ErrorLogLambda10 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(70433, p1)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // A key whose remainder matches no branch returns null; a non-AppException argument fails
        // the cast.
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val exception = args[0] as AppException

                Timber.e(exception as Throwable)

                return Unit
            }
        }
        return null
    }
}
