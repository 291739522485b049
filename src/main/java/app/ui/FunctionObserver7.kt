package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards `LiveData.observe` callbacks to a plain lambda.
 */
class FunctionObserver7<T>(@JvmField val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Invokes the supplied lambda whenever LiveData emits a value.
     */
    override fun onChanged(value: T) {
        callback(value)
    }

    /**
     * Exposes the wrapped lambda so adapters can be compared by it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Compares with any observer adapter by the function it wraps.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Reuses the callback's hash so observers behave consistently inside collections.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
