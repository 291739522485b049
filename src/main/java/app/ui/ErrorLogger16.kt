/*
 * Logs a Fuel HttpException as an error through Timber: invoke passes the exception to dispatch,
 * which logs it when 369305 modulo the seed-derived divisor is 4017.
 */
package app.ui

import com.github.kittinunf.fuel.core.HttpException
import timber.log.Timber

class ErrorLogger16 : (HttpException) -> Unit {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4017 -> {
                val exception = args[0] as HttpException
                Timber.e(exception)
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: HttpException) =
            dispatch(369305, p1) as Unit

    /**
     * A shared instance, exposed to Java as a static field, so callers can reuse one logger
     * instead of creating new ones.
     */
    companion object {
        @JvmField
        val instance = ErrorLogger16()
    }
}
