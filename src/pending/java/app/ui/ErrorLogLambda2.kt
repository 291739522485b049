/*
 * Handles a failure callback. The argument is cast to Throwable, logged through Timber, and then
 * passed with the flag true to FailureHandler.handleFailure for the host. The matching opcode
 * returns Unit and any other returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

class ErrorLogLambda2(val host: FailureHandler) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return dispatch(
            103641,
            p1
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            0xfb1 -> {
                val throwable = params[0] as Throwable?
                Timber.e(throwable)
                // The !! throws NullPointerException on a null argument, after Timber has already
                // logged it.
                FailureHandler.handleFailure(host, throwable!!, true)
                Unit
            }
            else -> null
        }
    }
}
