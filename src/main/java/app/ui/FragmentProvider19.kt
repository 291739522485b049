/*
 * Function object whose invoke goes through dispatch. Only key 0xfaf yields the fragment; any
 * other key returns null.
 */
package app.ui

import androidx.fragment.app.Fragment

/** Supplies the fragment it was created with. */
class FragmentProvider19(val fragment: Fragment) : () -> Fragment {

    /**
     * A null result makes the cast to non-null Fragment throw.
     */
    override fun invoke(): Fragment = dispatch(0x1B545) as Fragment

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? = when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
        0xfaf -> fragment
        else -> null
    }
}
