/*
 * Wraps a Kotlin function as an RxJava Function whose apply routes its input through the same
 * code-selected handle as dispatch.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleSourceMapper2(@JvmField val mapper: (Any?) -> Any?) : Function<Any, Any?> {

    override fun apply(t: Any): Any? = handle(199914, t)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            666 -> {
                val t = os[0]
                val function = mapper
                // The result is cast to SingleSource, so a mapper that returns any other non-null
                // type throws ClassCastException.
                return function(t) as SingleSource<*>?
            }
            else -> return null
        }
    }
}
