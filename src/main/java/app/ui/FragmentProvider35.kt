/*
 * Function object that returns the captured fragment when dispatch's seed-dependent remainder
 * selects its branch, and null otherwise.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider35(@JvmField val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = dispatch(269679)

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SeedSource.getSeedInt())) {
        4015 -> fragment
        else -> null
    }

}
