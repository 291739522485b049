/*
 * Adapts a one-argument callback into a LiveData Observer that forwards each change to it;
 * equality and hashing follow the wrapped callback, so two wrappers of the same function count as
 * the same observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver4(@JvmField val callback: Function1<in Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(obj: Any?) {
        callback.invoke(obj)
    }

    override fun equals(`object`: Any?): Boolean {
        // Matches only another Observer that is also a FunctionAdapter with an equal delegate;
        // hashCode uses the same delegate to stay consistent.
        return `object` is Observer<*> && `object` is FunctionAdapter &&
                getFunctionDelegate() == `object`
            .getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    // Routes an operation code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            // The branch taken depends on the remainder after dividing by a value derived from the
            // runtime seed.
            1543 -> equals(args[0])
            2466 -> getFunctionDelegate()
            3838 -> hashCode()
            4905 -> {
                onChanged(args[0])
                null
            }
            else -> null
        }
}
