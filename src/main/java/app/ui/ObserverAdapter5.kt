package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin (T?) -> Unit lambda to the Observer interface.
 * Two adapters are equal when they wrap equal functions.
 */
class ObserverAdapter5 : Observer<Any?>, FunctionAdapter {

    private val callback: (Any?) -> Unit

    constructor(callback: (Any?) -> Unit) {
        this.callback = callback
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
