/*
 * Wraps a Kotlin lambda as a LiveData Observer and passes every onChanged value to it. Equality
 * and hash code come from the wrapped lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver15(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Any Observer that also implements FunctionAdapter is equal when its delegate equals this
     * callback, even if it is another class.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter) &&
            (getFunctionDelegate() == other.getFunctionDelegate())
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * For example, 0x00010002 becomes 0x00020001, and ushr keeps a negative input's sign bit from
     * spreading.
     */
    companion object {
        // Swaps the high and low 16 bits.
        @JvmStatic fun swapHalfwords(value: Int): Int = (value ushr 16) or (value shl 16)
    }
}
