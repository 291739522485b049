/*
 * Logs an AppException as an error through Timber when invoked, using one shared instance.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import timber.log.Timber

class ErrorLogger4 : Lambda<Unit?>(1), Function1<AppException, Unit?> {
    /**
     * Logging happens only when the opcode modulo the seed-derived divisor is 4017; any other
     * remainder returns null without logging.
     */
    override fun invoke(e: AppException): Unit? = dispatch(277983, e) as Unit?

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            val exception = args[0] as AppException
            Timber.e(exception as Throwable)
            Unit
        }
        else -> null
    }

    companion object {
        @JvmField
        val instance = ErrorLogger4()
    }
}
