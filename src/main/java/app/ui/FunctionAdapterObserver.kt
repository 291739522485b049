/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each changed value to it. Equality
 * and hash come from the wrapped function, so two adapters around one lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionAdapterObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Any object that is an Observer but not a FunctionAdapter compares unequal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
