/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each changed value to it.
 * equals and hashCode go through dispatch and are based on the wrapped function, so two observers
 * wrapping the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver17(val function: Function1<Any?, Any?>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = dispatch(26449, other) as Boolean

    override fun hashCode(): Int = dispatch(244596) as Int

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            2466 -> {
                return function
            }
            4905 -> {
                val value = args[0]
                function.invoke(value)
                return null
            }
            3838 -> {
                // Hashes the delegate, keeping the result consistent with the equality test below.
                return getFunctionDelegate().hashCode()
            }
            1543 -> {
                val other = args[0]

                // Equal only when the other object is both an Observer and a FunctionAdapter whose
                // delegate equals this one's.
                return (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
            }
        }
        return null
    }
}
