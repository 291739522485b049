/*
 * Turns a token string into a device registration as a Completable source: invoking it registers
 * the fixed number with the owner's source under that token. The call passes through dispatch into
 * dispatchImpl, and the non-null cast on the result needs the registration branch to be taken.
 */
package app.ui

import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

class CompletableLoginAction(val owner: RemoteSync, val number: String) : Function1<String, CompletableSource> {
    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()

        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4017 -> {
                // The token is the single invoke argument and is cast to String before
                // registerDevice receives it.
                val fcmToken = args[0]
                return owner.source.registerDevice(number, fcmToken as String)
            }
            else -> {
                return null
            }
        }
    }

    override operator fun invoke(p1: String): CompletableSource {
        return dispatch( 742895, p1) as CompletableSource
    }

    fun dispatch( cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl(cmd, *args)
    }
}
