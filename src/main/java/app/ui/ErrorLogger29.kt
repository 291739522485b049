/*
 * Logs an AppException as an error through Timber when called. invoke hands the exception to
 * dispatch, which logs it in the 4017 branch and returns null for any other result.
 */
package app.ui

import timber.log.Timber

object ErrorLogger29 : Function1<AppException, Unit> {

    override operator fun invoke(p1: AppException) {
        dispatch(194963, p1)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val appException = os[0] as AppException
                Timber.e(appException)
            }
            else -> null
        }
    }
}
