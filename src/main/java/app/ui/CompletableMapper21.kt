/*
 * Adapts a Kotlin function from any item to a CompletableSource into an RxJava Function, so each
 * mapped item is passed to the wrapped function through a coded dispatcher.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper21(
    val function: (Any) -> CompletableSource,
) : Function<Any, CompletableSource> {

    override fun apply(item: Any): CompletableSource { return dispatchApply(374256, item) as CompletableSource }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchApply(i, *os) }

    private fun dispatchApply(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the remainder of the code against a seed-derived divisor, and
        // only remainder 666 calls the wrapped function with the first argument, which must be
        // non-null.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            666 -> { val item = os[0]!!
                return function(item)
            }
            else -> return null
        }
    }
}
