/*
 * Adapts a one-argument function to a LiveData Observer, so each changed value is forwarded to
 * that function. All four overrides call dispatch with a fixed code, and dispatchImpl picks the
 * work from the remainder of that code against a seed-mixed value. Equality and hash code both
 * come from the wrapped function exposed through FunctionAdapter, so two adapters around the same
 * function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver9 (val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private fun dispatchImpl( commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()
        val v: Any?
        when (commandCode % (kbAlign xor rndSeed)) {
            // onChanged
            4905 -> {
                v = args[0]
                function(v)
                return null
            }

            // getFunctionDelegate
            2466 -> {
                v = this.function
                return v
            }

            // hashCode
            3838 -> {
                // Hashing the delegate keeps hashCode consistent with equals, which also compares
                // delegates.
                v = getFunctionDelegate().hashCode()
                return v
            }

            // equals
            1543 -> {
                v = args[0]
                // other must be both an Observer and a FunctionAdapter; an Observer that is not a
                // FunctionAdapter is never equal, whatever it wraps.
                return v is Observer<*> &&
                        v is FunctionAdapter &&
                        getFunctionDelegate() == (v as FunctionAdapter).functionDelegate
            }

            else -> {
                return null
            }
        }
    }

    override fun onChanged(t: Any?) {
        dispatch(685669, t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return dispatch(749646) as Function<*>
    }

    override fun hashCode(): Int {
        return dispatch(186482) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(632495, other) as Boolean
    }

    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl(cmd, *args)
    }
}
