/*
 * Wraps a function as a LiveData Observer and forwards every value to it unchanged. Equality and
 * hashing are based on the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter3(
    private val delegate: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Any observer that is also a FunctionAdapter is compared by its delegate. Two adapters around
     * the same function are therefore equal in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
