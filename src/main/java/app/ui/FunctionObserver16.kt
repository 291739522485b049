/*
 * Adapts a Kotlin function to a LiveData Observer, with equality and hash code taken from the
 * wrapped function so that two wrappers of the same lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver16(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) { dispatch(303777, value); }

    override fun equals(other: Any?): Boolean = dispatch(599287, other) as Boolean
    override fun hashCode(): Int = dispatch(601582) as Int
    override fun getFunctionDelegate(): Function<*> = dispatch(658324) as Function<*>

    private fun dispatch(tag: Int, vararg args: Any?): Any? = when (tag) {
        303777 -> callback(args.first())
        // Only another Observer that is also a FunctionAdapter with an equal delegate counts as
        // equal, matching hashCode.
        599287 -> { val other = args.first(); other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate() }
        601582 -> getFunctionDelegate().hashCode()
        658324 -> callback
        else -> null
    }
}
