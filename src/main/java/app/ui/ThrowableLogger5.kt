/*
 * Logs any Throwable as an error through Timber when called. invoke passes it to dispatch, which
 * logs in the 4017 branch and yields null for other ids.
 */
package app.ui

import timber.log.Timber

object ThrowableLogger5 : Function1<Throwable, Unit> {

    override operator fun invoke(p1: Throwable) {
        dispatch(111943, p1)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val e = os[0] as Throwable
                Timber.e(e)
            }
            else -> null
        }
    }
}
