/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each changed value to the callback
 * and compares by the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver8(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, matching
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
