/*
 * Supplies the wrapped fragment when handle's id remainder against the runtime seed value is 4015;
 * any other remainder gives null.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider10(val fragment: Fragment) : () -> Fragment? {
    override fun invoke(): Fragment? = handle(502135) as Fragment?

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return fragment
            else -> return null
        }
    }
}
