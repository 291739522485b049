package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper around a lambda.
 *
 * Implements [FunctionAdapter] so that two observers wrapping the same lambda
 * are considered equal.
 */
class FunctionObserver6(@JvmField val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        // Forward the emission straight to the stored lambda.
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        // Return the captured lambda so the adapter contract can compare delegates.
        return callback
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other is FunctionAdapter -> this.functionDelegate == (other as? FunctionAdapter)?.functionDelegate
            else -> false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
