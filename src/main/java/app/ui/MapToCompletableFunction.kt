/*
 * Adapts a Kotlin mapper into an RxJava Function producing a CompletableSource; apply forwards its
 * argument to dispatch as the first vararg.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class MapToCompletableFunction(
    val mapper: (Any) -> CompletableSource
) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource = dispatch(805960, t)as CompletableSource

    fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        666 -> {
            // The element is read back from index zero of the vararg array.
            val t = obj[0] as Any
            mapper.invoke(t) as CompletableSource
        }

        else -> null
    }

}
