/*
 * Wraps a Fragment as a no-argument function. Invoking it returns the fragment when the fixed
 * code's remainder hits the matching branch, and null otherwise.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentHolderLambda(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = compute(419115)

    private fun compute(i: Int, vararg args: Any?): Any? {
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> fragment
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = compute(i, *args)
}
