/*
 * Logs a throwable through Timber at error level, acting as a one-argument function object. invoke
 * and dispatch share one tag switch.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import timber.log.Timber

object LogErrorLambda9 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        dispatchInternal(344399, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? {
        return dispatchInternal(tag, *args)
    }

    /**
     * Only a remainder of 4017 logs the error; any other tag returns null without logging.
     */
    private fun dispatchInternal(tag: Int, vararg args: Any?): Any? = when (tag % (0xda69ca01.toInt() xor RuntimeSeed.intValue())) {
        4017 -> {
            val error = args[0] as Throwable
            Timber.e(error)
            Unit
        }
        else -> null
    }

}
