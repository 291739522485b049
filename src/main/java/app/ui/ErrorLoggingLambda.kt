/*
 * One-argument error handler. It takes a Throwable, sets the verbose flag in the view model's
 * state to the inverse of allowRetry, and logs the throwable as a warning through Timber. invoke
 * and dispatch both reach dispatchError, where this path runs only when the selector's remainder
 * matches its case; any other remainder returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal class ErrorLoggingLambda(
    @JvmField val viewModel: BiometricSetupViewModel,
    @JvmField val allowRetry: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(e: Any?): Any? {
        return dispatchError(776103, e)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchError(i, *os)
    }

    private fun dispatchError(i: Int, vararg os: Any?): Any? {
        val unit: Unit?
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            4017 -> {
                val e = os[0] as Throwable
                val mutableState = viewModel._state
                var n: ServerSettings
                // compareAndSet fails if another writer changed the state after it was read, so
                // the loop rereads and retries and no concurrent update is overwritten.
                do {
                    n = mutableState.value
                } while (!mutableState.compareAndSet(
                        n,
                        n.copy(verbose = !allowRetry)
                    )
                )
                Timber.Forest.w(e)
                unit = Unit
            }

            else -> unit = null
        }
        return unit
    }
}
