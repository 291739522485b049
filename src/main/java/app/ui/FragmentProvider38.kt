/*
 * Wraps a fragment as a zero-argument function; invoke and dispatch both route an index through
 * dispatchSwitch, which returns the fragment only for remainder 4015.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider38(@JvmField val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = dispatchSwitch(120243)

    fun dispatch(opIndex: Int, vararg args: Any?): Any? = dispatchSwitch(opIndex, *args)

    private fun dispatchSwitch(opIndex: Int, vararg args: Any?): Any? {
        // The divisor comes from KeySeed.value() XOR a constant, and any other remainder yields
        // null.
        return when (opIndex % (0xda69ca01.toInt() xor KeySeed.value())) {
            4015 -> fragment
            else -> null
        }
    }
}
