/*
 * Supplier that returns the fragment given at construction when invoked and the selector matches.
 * Otherwise dispatch returns null.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = dispatch(236471)

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                return fragment
            }
        }
        return null
    }
}
