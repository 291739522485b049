/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply forwards a fixed id to
 * handle. When that id falls on its branch, handle calls the captured function and casts the
 * result to a nullable CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper25(@JvmField val instance: Function1<Any?, Any?>) : Function<Any, Any?> {

    override fun apply(value: Any): Any? {
        return handle(175008, value)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            666 -> {
                val value = args[0]
                val function = instance
                // A non-null result that is not a CompletableSource throws ClassCastException,
                // while a null result passes through.
                return function.invoke(value) as CompletableSource?
            }
            else -> return null
        }
    }
}
