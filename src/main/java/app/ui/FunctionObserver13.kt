/*
 * Adapts a one-argument function into a LiveData Observer; onChanged, equals, hashCode and
 * getFunctionDelegate each pass a fixed index to dispatch, which reduces it modulo a key built
 * from DispatchKey.value() and runs the branch matching the remainder, or returns null.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver13(
    @JvmField val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = dispatch(126073, other) as Boolean

    override fun getFunctionDelegate(): Function<*> = dispatch(160204) as Function<*>

    override fun hashCode(): Int = dispatch(385730) as Int

    override fun onChanged(value: Any?) {
        dispatch(212455, value)
    }

    // Selects the body by reducing the index modulo a runtime key.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1543 -> {
                val other = os[0]
                // Equality goes by the wrapped function, so two adapters over the same function
                // compare equal.
                if (other is Observer<*> && other is FunctionAdapter) {
                    getFunctionDelegate() == other.getFunctionDelegate()
                } else {
                    false
                }
            }

            2466 -> function

            3838 -> getFunctionDelegate().hashCode()

            4905 -> {
                function.invoke(os[0])
                null
            }

            else -> null
        }
}
