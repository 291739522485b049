/*
 * Logs a throwable at error level through Timber as a shared singleton function. invoke sends the
 * throwable through dispatch to dispatchImpl, whose matched branch casts the first argument and
 * returns Unit; any other branch returns null.
 */
package app.ui

import kotlin.jvm.functions.Function1
import timber.log.Timber

object ErrorLogger20 : Function1<Throwable, Unit> {
    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()

        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4017 -> {
                Timber.e(args[0] as Throwable)
                return Unit
            }
            else -> {
                return null
            }
        }
    }

    override operator fun invoke(e: Throwable) {
        dispatch(477231, e)
    }

    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl(cmd, *args)
    }
}
