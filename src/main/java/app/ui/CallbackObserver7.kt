/*
 * Wraps a callback as an Observer whose onChanged, equals, hashCode and getFunctionDelegate each
 * pass a fixed call code to dispatchInternal. The branch that runs is chosen from that code modulo
 * a value mixed with SecureRandomSource.getSeedInt(), so it is settled only at runtime. Unmatched
 * codes return null.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver7(@JvmField val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = dispatchInternal(624193, other) as Boolean

    override fun getFunctionDelegate(): Function<*> = dispatchInternal(434170) as Function<*>

    override fun hashCode(): Int = dispatchInternal(809132) as Int

    override fun onChanged(t: Any?) {
        dispatchInternal(610951, t)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    // The case number is derived from the call code and a runtime key
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1543 -> {
                val other = os[0]
                // Two wrappers compare equal only when the other object is also an Observer and
                // FunctionAdapter whose delegate equals this one's.
                result = if (other is Observer<*> && other is FunctionAdapter) {
                    getFunctionDelegate() == other.getFunctionDelegate()
                } else {
                    false
                }
            }
            // The delegate is the wrapped callback itself, so equality and the hash both follow
            // the callback.
            2466 -> result = callback
            3838 -> result = getFunctionDelegate().hashCode()
            4905 -> {
                val value = os[0]
                // Hands the changed value to the callback. The result stays null.
                callback.invoke(value)
            }
            else -> return null
        }
        return result
    }
}
