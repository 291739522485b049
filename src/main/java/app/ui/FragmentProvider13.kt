/*
 * Returns the wrapped fragment, either through invoke or through dispatch with a code, via a
 * shared lookup keyed by a remainder.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider13(
    private val fragment: Fragment
) : () -> Fragment? {
    override fun invoke(): Fragment? {
        return getFragment(344397)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return getFragment(code, *args)
    }
    private fun getFragment(code: Int, vararg args: Any?): Fragment? {
        // The fragment is returned only when the code's remainder is 4015; any other remainder
        // gives null.
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> fragment
            else -> null
        }
    }
}
