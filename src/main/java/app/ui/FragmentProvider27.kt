/*
 * Supplies the wrapped fragment when called with no arguments. invoke passes a fixed code to
 * handle, which returns the fragment only for remainder 4015 and null otherwise.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider27(@JvmField val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return handle(244773)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handle(i, *x)
    }

    private fun handle(i: Int, vararg x: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> return this.fragment
        }
        return null
    }
}
