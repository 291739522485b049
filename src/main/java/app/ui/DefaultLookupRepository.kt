/*
 * Runs a key lookup as an RxJava Single. fetchText and dispatch both go through loadAsync, which
 * reads the value from dataSource, maps it through LookupMapper and subscribes on the io
 * scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

public class DefaultLookupRepository(
    @JvmField public val dataSource: RemoteSource,
    @JvmField public val resolver: PageFetcher,
) : RemoteFetcher {
    override fun fetchText(key: String): Single<String> = loadAsync(672047, key) as Single<String>

    override fun dispatch(opcode: Int, vararg args: Any?): Any? =
        loadAsync(opcode, *args)

    private fun loadAsync(opcode: Int, vararg args: Any?): Any? {
        // The divisor comes from the seed and a constant. A zero divisor throws
        // ArithmeticException, and any remainder other than 7887 returns null.
        when (opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            7887 -> {
                val key: String = args[0] as String
                val function = LookupMapper(this)
                return dataSource.fetchValue(key).flatMap(FunctionAdapter3(function)).subscribeOn(Schedulers.io())
            }
            else -> return null
        }
    }

    companion object {
        const val ZERO: Int = 0
    }
}
