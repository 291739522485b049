package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver3<T>(private val callback: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    companion object {
        val isEnabled: Boolean
            get() = RootDetector.isTampered()
    }
}
