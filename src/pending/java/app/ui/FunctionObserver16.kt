package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver16(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) { dispatch(303777, value); }

    override fun equals(other: Any?): Boolean = dispatch(599287, other) as Boolean
    override fun hashCode(): Int = dispatch(601582) as Int
    override val functionDelegate: Function<*>
        get() = dispatch(658324) as Function<*>

    private fun dispatch(tag: Int, vararg args: Any?): Any? = when (tag) {
        303777 -> callback(args.first())
        599287 -> { val other = args.first(); other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate }
        601582 -> functionDelegate.hashCode()
        658324 -> callback
        else -> null
    }
}
