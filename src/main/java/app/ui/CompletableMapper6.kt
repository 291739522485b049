/*
 * Adapts a Kotlin lambda into an RxJava Function that maps any value to a CompletableSource. Both
 * apply and dispatch go through the private int, which runs mapper on the first argument only in
 * its remainder-selected branch and yields null otherwise.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper6(val mapper: (Any) -> CompletableSource) :
    Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource = int(17270, t) as CompletableSource

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor SecureRandomSource.seedInt)) {
            666 -> {
                val t = objects[0] as Any
                mapper(t)
            }

            else -> null
        }
    }
}
