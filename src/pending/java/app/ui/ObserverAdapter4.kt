package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter4(private val delegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(`value`)
    }

    override val functionDelegate: Function<*>
        get() = delegate

    override fun equals(other: Any?): Boolean {
        return (other != null && other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
