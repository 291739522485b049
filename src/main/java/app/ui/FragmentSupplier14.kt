/*
 * Wraps a fragment in a no-argument function that returns it only when a seed-dependent remainder
 * matches.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier14(@JvmField val fragment: Fragment) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = dispatch(302887)

    fun dispatch(a: Int, vararg b: Any?): Any? {
        // The divisor depends on SecureRandomSource, so invoke returns null unless 302887 modulo
        // it is 4015.
        when (a % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return fragment
            else -> return null
        }
    }
}
